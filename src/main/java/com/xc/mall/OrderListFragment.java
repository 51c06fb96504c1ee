/*
 * Shows one tab of the user's orders in a pull-to-refresh list, loaded 20 at a time. newInstance
 * stores the tab number as a string argument, onCreate reads it into orderType, and loadData turns
 * it into request filters. A refresh resets mPageNum to 1, and scrolling to the end raises it
 * while loadMore is true. OrderlistNext clears mOrderList on page 1 and appends on later pages,
 * and the adapter renders that same list. The right button asks for confirmation, calls the
 * confirm endpoint, and then marks the row COMPLETED in place.
 */
package com.xc.mall;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.growingio.android.sdk.autotrack.inject.DialogInjector;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xc.base.adapter.BaseItemClickListener;
import com.xc.base.adapter.decoration.CMMRecycleViewItemDiver;
import com.xc.base.imgload.ExtKt;
import com.xc.base.net.NetReqUtils;
import com.xc.base.net.NetRespCallBack;
import com.xc.base.net.Urls;
import com.xc.base.ui.BaseApp;
import com.xc.base.ui.BaseFragment;
import com.xc.base.ui.CXAlertDialog;
import com.xc.base.utils.RecyclerOnNextListener;
import com.xc.base.utils.ToastUtil;
import com.xc.base.utils.Utility;
import com.xc.mall.bean.ProductOrderPageBean;

import cpm.xc.mall.OrderInfoActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单列表
 */
public class OrderListFragment extends BaseFragment {
    /**
     * Argument key. The value is the tab number as a string: "1" and "2" add filters in loadData,
     * and any other value sends only the paging fields.
     */
    public static final String TYPE = "type";
    private String orderType;

    private SmartRefreshLayout srl;
    private RecyclerView rvOrder;
    /**
     * Gates next-page requests. It is set true on refresh and on any page-1 response, and set
     * false when a page comes back empty.
     */
    private boolean loadMore = false;
    /**
     * 1-based page number, sent as pageNum.
     */
    private int mPageNum = 1;
    OrderAdapter mOrderAdapter;
    /**
     * The same list instance is handed to OrderAdapter, so editing it and calling
     * notifyDataSetChanged updates the screen. Assigning a new list here would leave the adapter
     * showing the old one.
     */
    private ArrayList<ProductOrderPageBean.RowsBean> mOrderList = new ArrayList<>();
    boolean isRefresh = false;


    public static OrderListFragment newInstance(int type) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        // Converts the int to a string, e.g. 2 becomes "2", which loadData compares with equals.
        args.putString(TYPE, type + "");

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            orderType = getArguments().getString(TYPE);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.m_fragment_order;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        srl = rootView.findViewById(R.id.srl);
        srl.setRefreshHeader(new ClassicsHeader(getActivity()));
        rvOrder = rootView.findViewById(R.id.rv_order);
        initRvOrder();
        // The first load goes through autoRefresh, which shows the header and fires onRefresh
        // below. It is posted on srl so it runs 500 ms later on the view's thread.
        srl.postDelayed(new Runnable() {
            @Override
            public void run() {
                srl.autoRefresh();
            }
        }, 500);

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void initRvOrder() {
        rvOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        mOrderAdapter = new OrderAdapter(mOrderList);
        ExtKt.setEmpty(mOrderAdapter, rvOrder, R.layout.view_empty);
        rvOrder.setAdapter(mOrderAdapter);
        // Vertical divider 12 dp thick, converted to pixels, drawn in the list background colour.
        CMMRecycleViewItemDiver diver = new CMMRecycleViewItemDiver(BaseApp.appContext, LinearLayoutManager.VERTICAL
                , Utility.dip2px(BaseApp.appContext, 12), ContextCompat.getColor(BaseApp.appContext, R.color.cmm_bg_F9F9F9));
        rvOrder.addItemDecoration(diver);
        srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the page to 1 before loading makes OrderlistNext clear the old rows
                // rather than append to them.
                isRefresh = true;
                mPageNum = 1;
                loadMore = true;
                loadData();
            }
        });

        mOrderAdapter.setOnItemClickListener(new BaseItemClickListener() {
            @Override
            public void onItemSingleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes mOrderList directly, which matches the adapter's data because
                // both share one list.
                ProductOrderPageBean.RowsBean bean = mOrderList.get(position);
                OrderInfoActivity.start(getContext(), bean.getOrderNum());

            }
        });
        mOrderAdapter.addChildClickViewIds(R.id.order_btn1, R.id.order_btn2,
                R.id.rl_order_head, R.id.root);
        mOrderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {

                // Ignores clicks whose position is past the current list end, e.g. after a refresh
                // has shrunk the list.
                if (position >= mOrderList.size()) {
                    return;
                }
                ProductOrderPageBean.RowsBean bean = mOrderList.get(position);

                // order_btn1 is only visible for SUCCESS rows, so this confirmation is only
                // offered for those orders.
                if (view.getId() == R.id.order_btn1) {

                    //右侧按钮
                    new CXAlertDialog(getActivity())
                            .setDialogTitle("确认收货")
                            .setMessage("请确认收到商品且无误后再确认收货，确认已收货？")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Passes the click to GrowingIO's autotrack injector before
                                    // confirming the order.
                                    DialogInjector.dialogOnClick(this, dialog, which);
                                    confirmOrder(bean);
                                }
                            }).setNegativeButton("取消", null).show();
                } else if (view.getId() == R.id.order_btn2) {
                    //左侧按钮
                    OrderInfoActivity.start(getContext(), bean.getOrderNum());
                } else if (view.getId() == R.id.root) {
                    //列表项目内容
                    OrderInfoActivity.start(getContext(), bean.getOrderNum());
                }
            }
        });

        rvOrder.addOnScrollListener(new RecyclerOnNextListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }

            @Override
            public void onLoadNextPage(View view) {
                super.onLoadNextPage(view);
                // Once an empty page has set loadMore false, further scrolling sends no request
                // until the next refresh.
                if (loadMore) {
                    mPageNum++;
                    loadData();
                }
            }
        });
    }

    private void confirmOrder(ProductOrderPageBean.RowsBean bean) {
        showCDialog();
        // GET request with the order number as a query parameter, e.g. orderNum=123.
        String path = Urls.USER_CONFIRM_ORDER + "?" + "orderNum=" + bean.getOrderNum();

        NetReqUtils.getInstance().ReqGetAsyn(path, "确认收货", new NetRespCallBack<String>() {
            @Override
            public void onSuccess(String requestCode, String info) {
                dismissCDialog();
                // Updates the row locally rather than reloading. OrderAdapter then shows the
                // COMPLETED title, which has no right button.
                bean.setOrderStatus(UCMConstants.COMPLETED);
                mOrderAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String requestCode, String errMessage) {
                super.onError(requestCode, errMessage);
                // On failure the list is reloaded from page 1, and the server message is shown in
                // a centred toast.
                srl.autoRefresh();
                dismissCDialog();
                ToastUtil.showCenterShortToast(errMessage);
            }
        });

    }


    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", mPageNum);
        map.put("pageSize", 20);
        map.put("isDelete", false);
        // Tab "1" asks only for SUCCESS orders, tab "2" asks for after-sale orders, and any other
        // tab lists every order that is not deleted.
        if (orderType.equals("1")) {
            map.put("orderStatus", "SUCCESS");
        } else if (orderType.equals("2")) {
            map.put("isAfterSale", true);
        }


        NetReqUtils.getInstance().ReqPostAsyn(Urls.USER_ORDER_LIST, map, false,
                "订单列表", new NetRespCallBack<ProductOrderPageBean>() {


            @Override
            public void preResponse() {
                // Stops the refresh header and puts SmartRefreshLayout into its no-more-data
                // state; onSuccess does the same.
                srl.finishRefreshWithNoMoreData();
            }

            @Override
            public void onSuccess(String requestCode, ProductOrderPageBean homeGoodsList) {
                isRefresh = false;
                srl.finishRefreshWithNoMoreData();
                OrderlistNext(homeGoodsList.getRows());
            }
        });
    }


    /**
     * Merges one page into mOrderList. For example, a refresh returning 20 rows clears the list
     * and leaves 20 rows. A following page 2 with no rows sets loadMore false and leaves those 20
     * rows in place. A null list is treated the same as an empty one.
     */
    private void OrderlistNext(List<ProductOrderPageBean.RowsBean> list) {
        if (mPageNum == 1) {
            loadMore = true;
            mOrderList.clear();
        }

        if (list == null || list.size() == 0) {
            loadMore = false;
        } else {
            mOrderList.addAll(list);
        }
        // Notifies even when nothing was added, so that a page-1 clear with no new rows still
        // empties the screen.
        mOrderAdapter.notifyDataSetChanged();
    }


    @Override
    protected void lazyInitData() {

    }

    @Override
    protected boolean onUserDataBind() {
        return false;
    }
}
