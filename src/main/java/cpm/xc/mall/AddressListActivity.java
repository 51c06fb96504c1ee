/*
 * Shows the user's delivery addresses as a paged, refreshable list and lets them add, edit or
 * delete entries, or pick one and hand it back to the caller. onInit wires the views, the paging
 * manager and the click handlers, then starts the first load. Every reload path (pull-to-refresh,
 * empty/error tap, delete success, and an OK result from the add/edit screen) sets the manager
 * status to 3 and queries page 1. Load-more sets status 2, and queryAddressList reads that status
 * back to decide whether the multi-state view may be switched.
 */
package cpm.xc.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xc.base.helper.RefreshRecycleViewManager;
import com.xc.base.helper.itemdecoration.linear.LinearLayoutSpaceItemDecoration_;
import com.xc.base.net.NetReqUtils;
import com.xc.base.net.NetRespCallBack;
import com.xc.base.net.Urls;
import com.xc.base.ui.BaseActivity;
import com.xc.base.utils.MultiStateUtils;
import com.xc.base.utils.listener.SimpleListener;
import com.xc.base.view.HeadNavigationView;
import com.xc.base.view.RefreshRecycleView;
import com.xc.mall.R;

import cpm.xc.mall.adapter.UserAddressListAdapter;
import cpm.xc.mall.bean.AddressEntity;
import cpm.xc.mall.bean.AddressPageEntity;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class AddressListActivity extends BaseActivity {
    private MultiStateView msv;
    private HeadNavigationView hnv;
    private RefreshRecycleView mRefreshRecycleView;
    private RefreshRecycleViewManager<AddressEntity, BaseViewHolder, UserAddressListAdapter> mPageManager;
    /**
     * One request code is shared by the "new" and "edit" launches, so a single check in
     * onActivityResult refreshes the list after either.
     */
    private static final int REQUEST_ADDRESS_CHANGE_EDIT = 0xff02;
    private RelativeLayout mRlBottom;
    private SuperButton mSBtnNewAddress;
    /**
     * Stays 0 unless the launching intent carries "isOrder" as 1, which turns row taps into
     * selection instead of editing.
     */
    private int isOrder = 0;

    /**
     * Always sends isOrder 0, so a list opened this way edits addresses when a row is tapped
     * rather than returning one.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, AddressListActivity.class);
        starter.putExtra("isOrder", 0);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.u_activity_layout_address_list;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        // Read before any listener is attached, because the row-click handler branches on it.
        isOrder = getIntent().getIntExtra("isOrder", 0);
        msv = findViewById(R.id.msv);
        hnv = findViewById(R.id.hnvHead);
        mRefreshRecycleView = findViewById(R.id.rv_data_container);
        mRlBottom = findViewById(R.id.rl_bottom);
        mSBtnNewAddress = findViewById(R.id.sbtn_new);
        // The bottom bar holding the new-address button is made visible here.
        mRlBottom.setVisibility(View.VISIBLE);
        mSBtnNewAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                Intent intent = new Intent(AddressListActivity.this, AddAndEditUserAddressActivity.class);
                intent.putExtra("isEdit", false);
                startActivityForResult(intent, REQUEST_ADDRESS_CHANGE_EDIT);
            }
        });
        hnv.setHead("收货地址", new Function0<Unit>() {
            @Override
            public Unit invoke() {
                finish();
                return null;
            }
        });
        // The manager owns the adapter, the paging counter and the load status that the query
        // callbacks consult.
        mPageManager = new RefreshRecycleViewManager<>(mRefreshRecycleView, new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRefreshRecycleView.setItemAnimator(new DefaultItemAnimator());
        mRefreshRecycleView.addItemDecoration(new LinearLayoutSpaceItemDecoration_.Builder().setSpaceSize(10).build());
        // The manager calls this factory to build its adapter from the loaded rows.
        mPageManager.setAdapterCreate(new RefreshRecycleViewManager.IAdapterCreate<AddressEntity, BaseViewHolder, UserAddressListAdapter>() {
            @Override
            public UserAddressListAdapter create(List<AddressEntity> data) {
                return new UserAddressListAdapter(data);
            }
        });
        mPageManager.addRefreshLoadmoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Status 2 marks a load-more, so the query callbacks leave the multi-state view as
                // it is and a short last page does not hide rows already shown.
                mPageManager.setCurrentStatus(2);
                queryAddressList(mPageManager.increasePages());
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mPageManager.setCurrentStatus(3);
                queryAddressList(1);
            }
        });
        mPageManager.addOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AddressEntity entity= (AddressEntity) adapter.getItem(position);
                // In selection mode the tapped entity goes back in the result intent under
                // "address" and the screen closes; nothing reloads.
                if (isOrder==1){

                    Intent intent=new Intent();
                    intent.putExtra("address",entity);
                    setResult(RESULT_OK,intent);
                    finish();
                }else {
                    Intent intent = new Intent(AddressListActivity.this, AddAndEditUserAddressActivity.class);
                    intent.putExtra("isEdit", true);
                    intent.putExtra("mAddressId", entity.getId());
                    startActivityForResult(intent, REQUEST_ADDRESS_CHANGE_EDIT);
                }
            }
        });

        mPageManager.addOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AddressEntity entity=(AddressEntity) adapter.getItem(position);
                // The delete control sits in a swipe row, so the open swipe is closed first, then
                // a dialog covers the request until delAddress's callback dismisses it.
                if (view.getId()==R.id.tv_item_bgaswipe_delete){
                    ((UserAddressListAdapter) adapter).closeOpenedSwipeItemLayoutWithAnim();
                    showDialog();
                    delAddress(entity.getId());
                }else if (view.getId()==R.id.iv_edit){
                    Intent intent = new Intent(AddressListActivity.this, AddAndEditUserAddressActivity.class);
                    intent.putExtra("isEdit", true);
                    intent.putExtra("mAddressId", entity.getId());
                    startActivityForResult(intent, REQUEST_ADDRESS_CHANGE_EDIT);
                }
            }
        });
        // Tapping the empty or error state restarts from page 1, just like a pull-to-refresh.
        MultiStateUtils.setEmptyAndErrorClick(msv, new SimpleListener() {
            @Override
            public void onResult() {
                mPageManager.setCurrentStatus(3);
                queryAddressList(1);
            }
        });
        // The loading state shows until the first response switches it to content or empty.
        MultiStateUtils.toLoading(msv);
        // The first page comes from the manager's counter rather than a literal 1; no status is
        // set first, so the callback's not-2 check depends on the manager's starting status.
        queryAddressList(mPageManager.increasePages());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the shared request code reloads; a cancelled add or edit leaves
        // the list untouched.
        if (resultCode == RESULT_OK && requestCode == REQUEST_ADDRESS_CHANGE_EDIT) {
            mPageManager.setCurrentStatus(3);
            queryAddressList(1);
        }
    }

    @Override
    protected boolean onUserDataBind() {
        return false;
    }

    /**
     * 删除地址后从第一页重新加载
     */
    private void delAddress(int addressId) {
        // The server takes the id under the key "userConsigneeId".
        Map<String, Object> params = new ArrayMap<>();
        params.put("userConsigneeId", addressId);
        NetReqUtils.getInstance().ReqGetAsynParams(Urls.USER_ADDRESS_DEL, params, false, "删除收货地址", new NetRespCallBack<String>() {
            @Override
            public void onSuccess(String code, String data) {
                // On success the list reloads from page 1 rather than removing the row locally, so
                // it matches the server.
                dismissDialog();
                mPageManager.setCurrentStatus(3);
                queryAddressList(1);
            }

            @Override
            public void onError(String code, String msg) {
                // On failure only the dialog closes; the row stays, since the list is not
                // reloaded.
                super.onError(code, msg);
                dismissDialog();
            }
        });
    }

    /**
     * 收货地址列表分页查询
     *
     * @param pageIndex 页号
     */
    private void queryAddressList(int pageIndex) {
        Map<String, Object> params = new ArrayMap<>();
        // Pages are fixed at 10 rows; load-more asks for the next page number.
        params.put("pageNum", pageIndex);
        params.put("pageSize", 10);
        NetReqUtils.getInstance().ReqGetAsynParams(Urls.USER_ADDRESS_LIST_QUERY,
                params, false, "收货地址列表分页查询", new NetRespCallBack<AddressPageEntity>() {
                    @Override
                    public void onSuccess(String message, AddressPageEntity data) {

                        List<AddressEntity> list = data.getRows();
                        // A null or empty row list is treated the same as "no more data".
                        if (list != null && list.size() > 0) {
                            // For example, a refresh (status 3) returning 4 rows switches to
                            // content, while a load-more (status 2) returning 4 rows just appends
                            // through the manager.
                            if (mPageManager.getCurrentStatus() != 2) {
                                MultiStateUtils.toContent(msv);
                            }
                            mPageManager.onDataLoadFinish(list, 0);
                        } else {
                            // A refresh that returns 0 rows shows the empty state; a load-more
                            // that returns 0 rows keeps the current list and only passes code 2 to
                            // the manager.
                            if (mPageManager.getCurrentStatus() != 2) {
                                MultiStateUtils.toEmpty(msv);
                            }
                            mPageManager.onDataLoadFinish(null, 2);
                        }
                    }

                    @Override
                    public void onError(String code, String message) {
                        super.onError(code, message);
                        // A failed refresh or first load shows the empty view, whose tap handler
                        // retries page 1; a failed load-more only reports code 1 to the manager.
                        if (mPageManager.getCurrentStatus() != 2) {
                            MultiStateUtils.toEmpty(msv);
                        }
                        mPageManager.onDataLoadFinish(null, 1);
                    }
                });

    }
}
