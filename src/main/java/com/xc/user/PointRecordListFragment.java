/*
 * Shows one flow type of point records, "EXPEND" or "INCOME" passed as the "type" argument, as a
 * paged list. onCreate reads the type, and onInit builds the RecyclerView with PointAdapter over
 * mOrderList and requests page 1. Scrolling to the end requests the next page while loadMore is
 * true. Each response is appended to mOrderList, which the adapter displays directly, and an empty
 * page sets loadMore to false so no further pages are requested.
 */
package com.xc.user;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.xc.base.adapter.BaseItemClickListener;
import com.xc.base.adapter.decoration.CMMRecycleViewItemDiver;
import com.xc.base.imgload.ExtKt;
import com.xc.base.net.NetReqUtils;
import com.xc.base.net.NetRespCallBack;
import com.xc.base.net.Urls;
import com.xc.base.ui.BaseApp;
import com.xc.base.ui.BaseFragment;
import com.xc.base.utils.RecyclerOnNextListener;
import com.xc.base.utils.Utility;
import com.xc.bean.GBean;
import com.xc.bean.PointRecodeList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PointRecordListFragment extends BaseFragment {
    private RecyclerView rvOrder;
    /**
     * 1-based page index sent as pageNum, advanced by the scroll listener before each further
     * request.
     */
    private int mPageNum = 1;
    /**
     * Stays true until a page comes back with no rows. It gates both next-page requests and the
     * reset in OrderlistNext.
     */
    private boolean loadMore = true;
    private PointAdapter mPointAdapter;
    /**
     * The same list instance is handed to mPointAdapter, so rows added here appear after
     * notifyDataSetChanged.
     */
    private ArrayList<GBean> mOrderList = new ArrayList<>();

    public static final String TYPE = "type";
    private String orderType;

    /**
     * 该fragment作为viewpager的子fragment时使用，获取实例
     */
    public static PointRecordListFragment newInstance(String type) {
        PointRecordListFragment fragment = new PointRecordListFragment();
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, orderType stays null and is sent as the flowType value.
        if (getArguments() != null) {
            orderType = getArguments().getString(TYPE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.m_fragment_point;
    }

    @Override
    protected boolean onUserDataBind() {
        return false;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        rvOrder = rootView.findViewById(R.id.rv_order);

        initRvOrder();

        loadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void lazyInitData() {

    }

    private void initRvOrder() {
        rvOrder.setLayoutManager(new LinearLayoutManager(getContext()));

        mPointAdapter = new PointAdapter(mOrderList);
        ExtKt.setEmpty(mPointAdapter, rvOrder, R.layout.view_empty);

        rvOrder.setAdapter(mPointAdapter);
        // Separates rows with a 12dp gap in the cmm_bg_F9F9F9 color, converted to pixels for the
        // device density.
        CMMRecycleViewItemDiver cmmRecycleViewItemDiver = new CMMRecycleViewItemDiver(BaseApp.appContext, RecyclerView.VERTICAL, Utility.dip2px(BaseApp.appContext, 12.0F), ContextCompat.getColor(BaseApp.appContext, R.color.cmm_bg_F9F9F9));
        rvOrder.addItemDecoration(cmmRecycleViewItemDiver);


        mPointAdapter.setOnItemClickListener(new BaseItemClickListener() {
            @Override
            public void onItemSingleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            }
        });

        // Registers the row root for child-click callbacks; both the item and child click handlers
        // have empty bodies.
        mPointAdapter.addChildClickViewIds(R.id.root);//添加child点击事件

        mPointAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NotNull BaseQuickAdapter adapter, @NotNull View view, int position) {
            }
        });


        rvOrder.addOnScrollListener(new RecyclerOnNextListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onLoadNextPage(View view) {
                super.onLoadNextPage(view);

                // Once loadMore is false the page number stops advancing, so no request goes past
                // the first empty page.
                if (loadMore) { //当有更多数据时，可以加载下拉
                    mPageNum++;
                    loadData();
                }
            }
        });


    }


    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        // Page size is fixed at 20. For example, the first load sends pageNum 1, and the third
        // scroll to the end sends pageNum 4.
        params.put("pageNum", mPageNum);
        params.put("pageSize", 20);
        params.put("flowType", orderType);


        NetReqUtils.getInstance().ReqPostAsyn(Urls.USER_POINTS_RECORD, params, false,
                "积分记录流水", new NetRespCallBack<PointRecodeList>() {
                    @Override
                    public void onSuccess(String code, PointRecodeList data) {
                        OrderlistNext(data);
                    }


                    @Override
                    public void preResponse() {
                    }
                });


    }

    private void OrderlistNext(PointRecodeList data) {

        // When loadMore is false, the page number returns to 1 and the shown rows are cleared
        // before the response is applied; while it is true, rows are appended.
        if (!loadMore) {//不是加载更多，重置数据
            mPageNum = 1;
            mOrderList.clear();
        }


        // While loadMore is still true, an empty or null page turns paging off and keeps the rows
        // already shown. For example, pages 1 and 2 with 20 rows each followed by an empty page 3
        // leave 40 rows.
        if (data.getRows() == null || data.getRows().size() == 0) {
            loadMore = false;
            return;
        }

        mOrderList.addAll(data.getRows());
        // Refreshes the whole adapter, since mOrderList is the list it displays.
        mPointAdapter.notifyDataSetChanged();


    }


}
