/*
 * Shows a two-column grid of goods for one tab, loaded 20 at a time. newInstance puts the tab id
 * under "tid"; onInit reads it into type, builds the grid and an adapter over dataList, and
 * requests page 1 straight away. A page-1 response clears dataList, later pages append to it, and
 * an empty page stops further paging. The empty view is toggled by whether dataList holds anything
 * at all. Tapping an item opens the goods detail screen, unless the click check fails or the
 * SecretDialogManager dialog is shown instead.
 */
package com.xc.mall;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.xc.base.adapter.decoration.CMMGridItemDecoration;
import com.xc.base.adapter.rvadapter.BRAdapter;
import com.xc.base.adapter.rvadapter.RVAdapter;
import com.xc.base.adapter.rvadapter.RvHolder;
import com.xc.base.entity.GoodsBean;
import com.xc.base.entity.HomeGoodsList;
import com.xc.base.imgload.ImgLoader;
import com.xc.base.imgload.ResizeEmue;
import com.xc.base.manager.SecretDialogManager;
import com.xc.base.net.NetReqUtils;
import com.xc.base.net.NetRespCallBack;
import com.xc.base.net.Urls;
import com.xc.base.ui.BaseFragment;
import com.xc.base.utils.ClickHelper;
import com.xc.base.utils.RecyclerOnNextListener;
import com.xc.base.utils.UserUtil;
import com.xc.mall.ui.InnerRecyclerView;

import cpm.xc.mall.GoodsDetailsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 商城商品列表
 */

public class UIStoreFragment extends BaseFragment implements View.OnClickListener, InnerRecyclerView.NeedIntercepectListener {

    /**
     * Tab id from the "tid" argument, sent as tabId; it stays null when the fragment has no
     * arguments.
     */
    private String type;
    private BRAdapter<GoodsBean> adapter;
    /**
     * Shared with the adapter as its data, so updates here followed by notifyDataSetChanged reach
     * the grid.
     */
    private List<GoodsBean> dataList = new ArrayList<>();
    private RecyclerView recyclerView;
    private int page = 1;
    /**
     * Starts false, so scrolling to the end before the first page-1 response fetches nothing.
     */
    private boolean loadMore;


    public static UIStoreFragment newInstance(String tid) {

        UIStoreFragment fragment = new UIStoreFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tid", tid);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_uistore;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("tid");
        }

        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        CMMGridItemDecoration build = new CMMGridItemDecoration.Builder(getActivity())
                .setHorizontalSpan(R.dimen.dp8)
                .setVerticalSpan(R.dimen.dp8)
                .setColorResource(R.color.transparent)
                .setShowLastLine(false)
                .build();

        // Two cells per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.addItemDecoration(build);
        adapter = new BRAdapter<GoodsBean>(getActivity(),
                R.layout.item_store_ui,
                dataList) {


            @Override
            protected void convert(RvHolder holder, GoodsBean itemData, int position) {
                // All cell binding is done in fullItem.
                fullItem(holder, itemData, position);
            }
        };
        adapter.setOnItemClickListener(new RVAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tap proceeds only when ClickHelper.isFastClick() returns true; otherwise it
                // is ignored.
                if (!ClickHelper.isFastClick()) {
                    return;
                }
                // When UserUtil.Companion.isFirstAndAgree() is true, the dialog from
                // SecretDialogManager is shown and the detail screen is not opened.
                if (UserUtil.Companion.isFirstAndAgree()) {
                    SecretDialogManager.getInstance().secretAlertDialog(getContext());
                    return;
                }
                // position indexes dataList directly, since the adapter renders that same list.
                GoodsDetailsActivity.start(getContext(), dataList.get(position).getProductId());
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        recyclerView.setAdapter(adapter);

        recyclerView.setNestedScrollingEnabled(true);


        recyclerView.addOnScrollListener(new RecyclerOnNextListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }

            @Override
            public void onLoadNextPage(View view) {
                super.onLoadNextPage(view);
                // Advances to the next page only while the last response was non-empty.
                if (loadMore) {
                    page++;
                    getData();
                }
            }
        });


        // Unlike the order list, the first page is requested directly, with no delay or refresh
        // header.
        getData();

    }

    private void getData() {

        Map<String, Object> paramsMap = new ArrayMap<>();
        // Request fields: tab id, 1-based page number and a fixed page size of 20.
        paramsMap.put("tabId", type);
        paramsMap.put("pageNum", page);
        paramsMap.put("pageSize", 20);
        NetReqUtils.getInstance().ReqPostAsyn(Urls.HOME_GOODS_LIST, paramsMap, false, "首页tab栏商品分页查询", new NetRespCallBack<HomeGoodsList>() {

            @Override
            public void preResponse() {

            }

            @Override
            public void onSuccess(String requestCode, HomeGoodsList homeGoodsList) {

                // Page 1 restarts the list and re-enables paging before the new rows are added.
                if (page == 1) {
                    loadMore = true;
                    dataList.clear();
                }
                // A null or empty rows list ends paging. Only a non-empty page is appended and
                // re-rendered.
                if (homeGoodsList.getRows() == null || homeGoodsList.getRows().size() == 0) {
                    loadMore = false;
                } else {
                    dataList.addAll(homeGoodsList.getRows());
                    adapter.notifyDataSetChanged();
                }

                // Uses the total list size, not this page. For example, an empty page 3 after 40
                // items keeps the empty view hidden.
                if (dataList.size() > 0) {
                    rootView.findViewById(R.id.empty).setVisibility(View.GONE);
                } else {
                    rootView.findViewById(R.id.empty).setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Fills one grid cell from a GoodsBean: picture, label, name, points, struck-through price and
     * sold-out mark.
     */
    private void fullItem(RvHolder holder, GoodsBean goodsBean, int position) {

        Context context = getContext();
        ImgLoader.Builder build = new ImgLoader.Builder(context);
        build.setErrorId(R.drawable.ic_def_pic_small);
        build.setPlaceholderId(R.drawable.ic_def_pic_small);
        build.setUrl(goodsBean.getImg());
        ImageView imageView = holder.getView(R.id.goods_imageview);
        build.setResizeType(ResizeEmue.Companion.getS_512());
        build.into(imageView);

        TextView tv_state = holder.getView(R.id.tv_state);
        TextView goods_title_tv = holder.getView(R.id.goods_title_tv);
        TextView goods_integral_tv = holder.getView(R.id.goods_integral_tv);
        TextView goods_price_tv = holder.getView(R.id.goods_price_tv);

        tv_state.setText(goodsBean.getLabelName());
        // The label is hidden when it is null or empty, so recycled cells do not keep an earlier
        // label's space.
        tv_state.setVisibility(TextUtils.isEmpty(goodsBean.getLabelName()) ? View.GONE : View.VISIBLE);
        goods_title_tv.setText(goodsBean.getProductName());
        // Points shown as a plain number, e.g. 500 becomes "500".
        goods_integral_tv.setText(goodsBean.getPoint() + "");
        goods_price_tv.setText("¥" + goodsBean.getPrice());
        // ORs the strike-through flag into the paint's existing flags, keeping its other flags
        // such as anti-aliasing.
        goods_price_tv.getPaint().setFlags(goods_price_tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Visibility is set both ways, so a recycled cell drops the sold-out mark for goods that
        // are not sold out.
        holder.getView(R.id.iv_sell_out).setVisibility(goodsBean.getSellOut() ? View.VISIBLE : View.GONE);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    protected void lazyInitData() {
    }

    @Override
    public void needIntercepect(boolean isNeed) {

    }


    @Override
    public void onClick(View view) {
        // Only reports the click to GrowingIO's autotrack; no view is handled here.
        ViewClickInjector.viewOnClick(this, view);
    }

    @Override
    protected boolean onUserDataBind() {
        return false;
    }
}
