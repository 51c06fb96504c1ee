/*
 * Renders one home-page block from a HomeBanner: a title, an auto-looping image banner with a line
 * indicator, and a horizontal strip of product cards. The constructor inflates the layout and
 * finds the title and indicator. setParms then stores the model and fills the banner and the
 * product list, in that order. The banner adapter and its backing list survive across calls and
 * are refreshed in place, while the product adapter is rebuilt on each call. Taps on banner images
 * and on products both check ClickHelper and the first-use consent state before opening a scheme
 * target or the goods detail screen.
 */
package com.xc.mall.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xc.base.adapter.MultipleTypesAdapter;
import com.xc.base.adapter.decoration.CMMRecycleViewItemDiver;
import com.xc.base.adapter.decoration.WrapContentLinLayoutManage;
import com.xc.base.adapter.rvadapter.BRAdapter;
import com.xc.base.adapter.rvadapter.RVAdapter;
import com.xc.base.adapter.rvadapter.RvHolder;
import com.xc.base.entity.ClickDataBean;
import com.xc.base.entity.HomeBanner;
import com.xc.base.entity.ProductBean;
import com.xc.base.imgload.ImgLoader;
import com.xc.base.imgload.ResizeEmue;
import com.xc.base.manager.SecretDialogManager;
import com.xc.base.ui.BaseApp;
import com.xc.base.utils.ClickHelper;
import com.xc.base.utils.SchemeUtils;
import com.xc.base.utils.UserUtil;
import com.xc.base.utils.Utility;
import com.xc.base.view.MyViewPagerIndicator;
import com.xc.base.view.RoundTextView;
import com.xc.mall.R;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import cpm.xc.mall.GoodsDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class HeadBusinessHolderView extends RelativeLayout {
    private View itemView;
    private Banner bannerView;
    private TextView mTitle;
    /**
     * Backing list of the product adapter; initGoods refills it, and the item click handler reads
     * it to find the product id at the tapped position.
     */
    private List<ProductBean> datalist = new ArrayList<>();
    /**
     * Backing list shared with mBannerAdapter, so clearing it, refilling it and calling
     * notifyDataSetChanged updates the banner without a new adapter.
     */
    private List<ClickDataBean> mBannerData = new ArrayList<>();
    private MultipleTypesAdapter mBannerAdapter;
    private BRAdapter<ProductBean> adapter;
    private MyViewPagerIndicator indicator;
    private Context mContext;
    private Activity activity;
    /**
     * Model from the latest setParms call; the banner click listener reads it at tap time, so
     * positions refer to the current image list.
     */
    private HomeBanner bannerModel;

    private RecyclerView recycler;

    public HeadBusinessHolderView(Context context) {
        this(context, null);
    }

    public HeadBusinessHolderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadBusinessHolderView(Context mContext, AttributeSet attrs, int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);
        this.mContext = mContext;
        initView();
    }


    private void initView() {
        // Attaches the inflated layout to this view (attachToRoot true), so all later findViewById
        // lookups go through itemView.
        itemView = LayoutInflater.from(mContext).inflate(R.layout.u_home_marking_header, this, true);
        mTitle = itemView.findViewById(R.id.mTitle);
        indicator = (MyViewPagerIndicator) itemView.findViewById(R.id.indicator_line);


    }


    /**
     * Needs bannerModel set and a non-null product list, since addAll throws NullPointerException
     * on null.
     */
    private void initGoods() {

        recycler = itemView.findViewById(R.id.goodsRecyleview);
        datalist.clear();
        datalist.addAll(bannerModel.getProductList());
        CMMRecycleViewItemDiver cmmRecycleViewItemDiver = new CMMRecycleViewItemDiver(BaseApp.appContext, 0, Utility.dip2px(BaseApp.appContext, 8), ContextCompat.getColor(BaseApp.appContext, R.color.page_bg));
        WrapContentLinLayoutManage wrapContentLinLayoutManager = new WrapContentLinLayoutManage(mContext);
        wrapContentLinLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler.setLayoutManager(wrapContentLinLayoutManager);
        // The guard keeps repeated setParms calls from stacking another 8dp divider on the same
        // RecyclerView.
        if (recycler.getItemDecorationCount() == 0) {
            recycler.addItemDecoration(cmmRecycleViewItemDiver);
        }

        (adapter = new BRAdapter<ProductBean>(mContext, R.layout.m_sell_item, datalist) {
            @Override
            protected void convert(RvHolder holder, ProductBean bean, int position) {
                View root = holder.getView(R.id.root);
                ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                // Fits three cards per screen width after 56dp of margins and gaps; e.g. a 1080px
                // screen where dip2px gives 168 yields (1080 - 168) / 3 = 304px per card.
                layoutParams.width = (Utility.getScreenWidth(mContext) - Utility.dip2px(mContext, 56)) / 3;
                root.setLayoutParams(layoutParams);
                ImageView showImg = holder.getView(R.id.goods_imageview);
                ImgLoader.Builder builder = new ImgLoader.Builder(mContext);
                builder.setErrorId(R.drawable.ic_def_pic_small);
                builder.setPlaceholderId(R.drawable.ic_def_pic_small);
                builder.setUrl(bean.getImg());
                builder.setResizeType(ResizeEmue.Companion.getS_512());
                builder.into(showImg);
                RoundTextView mStateText = holder.getView(R.id.tv_state);
                TextView mTitle = holder.getView(R.id.goods_title_tv);
                TextView mIntegral = holder.getView(R.id.goods_integral_tv);
                ViewGroup.LayoutParams mIntegralParams = mIntegral.getLayoutParams();
                // Points up to 999998 get 16sp text in a 23dp row; 999999 and above drop to 12sp
                // in a 21dp row so longer numbers fit.
                if (bean.getPoint() < 999999) {
                    mIntegral.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    mIntegralParams.height = Utility.dip2px(mContext, 23);
                    mIntegral.setLayoutParams(mIntegralParams);
                }else{
                    mIntegral.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    mIntegralParams.height = Utility.dip2px(mContext, 21);
                    mIntegral.setLayoutParams(mIntegralParams);
                }
                TextView mPrice = holder.getView(R.id.goods_price_tv);
                // A null label hides the tag, while an empty non-null label still shows it with
                // empty text. Color.parseColor throws IllegalArgumentException for a string it
                // cannot parse.
                if (bean.getLabelName() != null) {
                    mStateText.setVisibility(VISIBLE);
                    mStateText.setText(bean.getLabelName());
                    if (!TextUtils.isEmpty(bean.getLabelColor())) {
                        mStateText.getDelegate().setBackgroundColor(Color.parseColor(bean.getLabelColor()));
                    } else {
                        mStateText.getDelegate().setBackgroundColor(HeadBusinessHolderView.this.getResources().getColor(R.color.color_E6002D));
                    }
                } else {
                    mStateText.setVisibility(GONE);
                }
                mTitle.setText(bean.getProductName());
                mIntegral.setText("" + bean.getPoint());
                mPrice.setText("¥" + bean.getPrice());
                // ORs in the strike-through flag so the price shows crossed out; setting it again
                // on a recycled view leaves it unchanged.
                mPrice.getPaint().setFlags(mPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.getView(R.id.iv_sell_out).setVisibility(bean.getSellOut() ? VISIBLE : GONE);
            }
        }).setOnItemClickListener(new RVAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Navigation runs only when isFastClick returns true; otherwise the tap is
                // ignored.
                if (ClickHelper.isFastClick()) {
                    // While isFirstAndAgree is true, the consent dialog is shown instead and no
                    // screen opens.
                    if (UserUtil.Companion.isFirstAndAgree()) {
                        SecretDialogManager.getInstance().secretAlertDialog(mContext);
                        return;
                    }
                    GoodsDetailsActivity.start(getContext(), datalist.get(position).getProductId());

                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        recycler.setAdapter(adapter);

    }




    private void initBanner() {
        // Created once and bound to mBannerData, so later calls reuse it.
        if (mBannerAdapter == null) {
            mBannerAdapter = new MultipleTypesAdapter(mContext, mBannerData);
        }
        bannerView = (Banner) itemView.findViewById(R.id.banner);
        mBannerData.clear();
        if (bannerModel.getImgList() != null && bannerModel.getImgList().size() > 0) {
            bannerView.setVisibility(VISIBLE);
            for (int i = 0; i < bannerModel.getImgList().size(); i++) {
                ClickDataBean clickDataBean =
                        new ClickDataBean(bannerModel.getImgList().get(i).getImg(), "", bannerModel.getImgList().get(i).getJumpPath(),
                                1, bannerModel.getImgList().get(i).getJumpType());
                mBannerData.add(clickDataBean);
            }
            // The indicator gets the page count after the list is rebuilt, so its segment count
            // matches the images.
            indicator.setViewPager(bannerView.getViewPager2(), mBannerData.size());
            // A banner that already has an adapter only needs a refresh; the loop settings and the
            // click listener are set only the first time.
            if (bannerView.getAdapter() != null) {
                mBannerAdapter.notifyDataSetChanged();
            } else {
                bannerView.setIntercept(false);
                // Keeps every banner page alive offscreen; the size is at least 1 here because
                // this branch requires a non-empty image list.
                bannerView.getViewPager2().setOffscreenPageLimit(mBannerData.size());
                bannerView.setAdapter(mBannerAdapter)
                        .isAutoLoop(true)
                        .setLoopTime(3000)
                        .setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(Object o, int position) {
                                if (ClickHelper.isFastClick()) {
                                    if (UserUtil.Companion.isFirstAndAgree()) {
                                        SecretDialogManager.getInstance().secretAlertDialog(mContext);
                                        return;
                                    }
                                    // Builds the jump target from the image list in bannerModel,
                                    // whose index order matches mBannerData as built above.
                                    ClickDataBean jumpObj =
                                            new ClickDataBean(bannerModel.getImgList().get(position).getJumpPath(),
                                                    bannerModel.getImgList().get(position).getJumpType());
                                    SchemeUtils.jumpPageByScheme(mContext, jumpObj);
                                }
                            }
                        });
            }

        } else {
            // With a null or empty image list the banner is hidden and mBannerData stays empty.
            bannerView.setVisibility(GONE);
        }
    }

    /**
     * Public entry point; call it after construction with a non-null HomeBanner. Banner setup
     * comes before goods setup, and each call refreshes both from the new model.
     */
    public void setParms(Activity activity, HomeBanner headList) {
        bannerModel = headList;
        this.activity = activity;
        mTitle.setText(headList.getTitle());
        initBanner();
        initGoods();
    }
}
