/*
 * Shows one mall product that is fetched by id. start() passes the id as a string extra, onInit
 * parses it and calls loadData, and its success callback hands the response to GoodsInfoNext.
 * GoodsInfoNext fills the banner, point price, title, tag and service chips, spec text, and the
 * Base64 HTML description shown in an X5 WebView. The product's predetermined state decides the
 * bottom bar and whether the spec row or pay button opens the SKU dialog. That dialog's onAdded
 * callback stores the chosen SKU and posts a pre-order, which opens ConfirmOrderActivity. The
 * banner's video player is taken from the adapter on first scroll and then paused or resumed with
 * page changes and the activity lifecycle.
 */
package cpm.xc.mall;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.growingio.android.sdk.autotrack.inject.X5WebViewInjector;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.xc.base.net.NetReqUtils;
import com.xc.base.net.NetRespCallBack;
import com.xc.base.net.Urls;
import com.xc.base.ui.BaseActivity;
import com.xc.base.utils.ClickHelper;
import com.xc.base.utils.ListUtil;
import com.xc.base.utils.ToastUtil;
import com.xc.base.utils.UserUtil;
import com.xc.base.utils.Utility;
import com.xc.base.utils.Utils;
import com.xc.base.utils.alipay.Base64;
import com.xc.base.view.HeadNavigationView;
import com.xc.base.view.RoundTextView;
import com.xc.mall.R;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;
import com.tortenix.spanbuilder.Spans;
import com.tortenix.spanbuilder.TextStyle;

import cpm.xc.mall.adapter.MultipleGoodsBannerTypesAdapter;
import cpm.xc.mall.bean.BannerEntity;
import cpm.xc.mall.bean.OrderPreInfo;
import cpm.xc.mall.bean.ProductEntity;
import cpm.xc.mall.bean.ProductInfoEntity;
import cpm.xc.mall.bean.ProductService;
import cpm.xc.mall.bean.ProductSpec;
import cpm.xc.mall.bean.SkuPageEntity;
import cpm.xc.mall.helper.ImageBrowserHelper;
import cpm.xc.mall.ui.dialog.GoodsLabelDialog;
import cpm.xc.mall.ui.dialog.GoodsSkuDialog;
import cpm.xc.mall.ui.widget.NumImgIndicator;
import cpm.xc.mall.ui.widget.sku.SkuDataFormatHelper;
import cpm.xc.mall.ui.widget.sku.bean.ProductData;
import cpm.xc.mall.ui.widget.sku.bean.Sku;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 商品详情
 */
public class GoodsDetailsActivity extends BaseActivity implements View.OnClickListener, GoodsSkuDialog.SkuCallback {
    /**
     * Banner entries, videos first and then images. mBannerAdapter is built on this same list
     * object, so GoodsInfoNext clears and refills it in place rather than replacing it.
     */
    private List<BannerEntity> mGoodsBanners = new ArrayList<>();
    /**
     * Image URLs only, without the videos. The banner click handler indexes this list by
     * subtracting videoSize from the banner position.
     */
    private ArrayList<String> imgs = new ArrayList<>();
    private List<String> videos = new ArrayList<>();
    /**
     * Number of video entries at the front of mGoodsBanners. It is assigned only when the video
     * list is non-empty, otherwise it keeps the value it already had.
     */
    private int videoSize;
    /**
     * Null until onPageScrolled finds a VideoHolder in the banner adapter. Once set, the page
     * listener, onResume, onPause and onBackPressed act on it.
     */
    private StandardGSYVideoPlayer mBannerVideoPlayer;
    private ProductInfoEntity mProductInfo;
    private List<ProductService> servicePolicyList;

    private SmartRefreshLayout mSmartRefreshLayout;
    private HeadNavigationView hnv;
    private TextView mTvGoodsNeedIntegral;
    private TextView mTvGoodsTitle;
    private TextView mTvGoodsDes;
    private FlexboxLayout mFblTag;
    private FlexboxLayout mFblService;
    private TextView mTvSpecifications;
    private TextView mTvDeliveryRules;
    private WebView mWvGoods;

    private Banner mBannerGoods;    // 轮播图
    /**
     * Parsed from the "goodsId" extra in onInit. It is sent as productId both when loading details
     * and when pre-ordering.
     */
    private int mGoodsId;
    /**
     * Built by initData2Sku only when the response carries a sku page. While it is null, the spec
     * row and pay button show an error toast instead of the SKU dialog.
     */
    private ProductData mSkuFormatProduct;
    /**
     * Starts as the formatted product's default SKU and is replaced by the SKU passed to onAdded.
     * Its sid is sent as skuId in the pre-order.
     */
    private Sku mSelectSku;
    private ProductEntity mProductEntity;
    private GoodsSkuDialog mGoodsSkuDialog;
    private GoodsLabelDialog mGoodsLabelDialog;
    /**
     * Created during field initialization, before onInit runs, around the mGoodsBanners list
     * declared above.
     */
    private MultipleGoodsBannerTypesAdapter mBannerAdapter = new MultipleGoodsBannerTypesAdapter(this, mGoodsBanners);
    /**
     * Upper bounds on how many tag chips and service chips the FlexboxLayouts receive.
     */
    private int max_show_label = 3;
    private int max_show_service = 4;
    private LinearLayout mLlHint;
    private LinearLayout mLlSpecifications;
    private LinearLayout mLlDeliveryRules;
    private RelativeLayout mRlBottom;
    private RoundTextView mTvNoGoods;
    private RoundTextView mTvPay;
    /**
     * State string from the product detail. Only "RESERVE" lets the spec row or pay button open
     * the SKU dialog, and initStateUI maps the value to the bottom bar.
     */
    private String predeterminedState;

    /**
     * Called from onDestroy after all GSY videos are released. It drops the data and view
     * references, releases the SKU dialog, and clears Glide's memory cache. Because mBannerGoods
     * becomes null, a delayed banner setup that fires afterwards is skipped.
     */
    public void release() {
        if (mBannerGoods != null) {
            mBannerGoods = null;
        }
        if (mGoodsBanners != null) {
            mGoodsBanners = null;
        }
        if (mBannerVideoPlayer != null) {
            mBannerVideoPlayer = null;
        }
        if (mProductInfo != null) {
            mProductInfo = null;
        }
        if (servicePolicyList != null) {
            servicePolicyList = null;
        }
        if (mSkuFormatProduct != null) {
            mSkuFormatProduct = null;
        }
        if (mSelectSku != null) {
            mSelectSku = null;
        }
        if (mGoodsSkuDialog != null) {
            mGoodsSkuDialog.release();
            mGoodsSkuDialog = null;
        }
        if (mGoodsLabelDialog != null) {
            mGoodsLabelDialog = null;
        }
        if (imgs != null) {
            imgs = null;
        }
        if (videos != null) {
            videos = null;
        }
        Glide.get(context).clearMemory();
    }

    /**
     * 进入商品详情
     */
    public static void start(Context context, int goodsId) {
        // The id is stored as a String because onInit reads it with getStringExtra and parses it.
        // An int extra would make getStringExtra return null and parseInt throw.
        Intent intent = new Intent(context, GoodsDetailsActivity.class);
        intent.putExtra("goodsId", "" + goodsId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_details;
    }

    @Override
    protected boolean onUserDataBind() {
        return false;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        // Glide's memory cache is cleared on entry as well as in release().
        Glide.get(this).clearMemory();
        initLayoutView();
        // The header's back action finishes the activity. The lambda returns null because the
        // callback is a Kotlin Function0 returning Unit.
        hnv.setHead("商品详情", () -> {
            finish();
            return null;
        });

        // For example, start(ctx, 42) stores "42", which is parsed back to 42 here.
        mGoodsId = Integer.parseInt(getIntent().getStringExtra("goodsId"));

        // A pull ends the refresh animation at once and reloads the same product; loadData shows
        // its own loading dialog.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mSmartRefreshLayout.finishRefreshWithNoMoreData();
                loadData(mGoodsId);
            }
        });
        loadData(mGoodsId);
    }


    /**
     * Does nothing when the response or its product detail is null. The state UI is set first,
     * then the banner list is rebuilt and the remaining views are filled, so a refresh overwrites
     * every section.
     */
    private void GoodsInfoNext(ProductInfoEntity productInfoEntity) {
        this.mProductInfo = productInfoEntity;
        if (mProductInfo != null) {
            mProductEntity = this.mProductInfo.getProductDetail();
            if (mProductEntity != null) {
                predeterminedState = mProductEntity.getPredeterminedState();
                initStateUI();
                // Clearing first keeps a refresh from duplicating entries. Because the adapter
                // holds this list, notifyDataSetChanged in initData2Banner then sees the new
                // contents.
                mGoodsBanners.clear();
                imgs = mProductEntity.getImageUrlList();
                videos = mProductEntity.getVideoList();
                if (videos != null && videos.size() > 0) {
                    videoSize = videos.size();
                    // Entries from the video list get type 2 and those from the image list type 1,
                    // with videos added first. For example, one video and three images give
                    // position 0 for the video and positions 1 to 3 for the images.
                    for (String url : videos) {
                        BannerEntity videoMultipleEntity = new BannerEntity(url, 2);
                        mGoodsBanners.add(videoMultipleEntity);
                    }
                }
                if (imgs != null && imgs.size() > 0) {
                    for (String url : imgs) {
                        BannerEntity imgMultipleEntity = new BannerEntity(url, 1);
                        mGoodsBanners.add(imgMultipleEntity);
                    }
                }

                // Banner setup waits 500 ms and rechecks mBannerGoods, because release() sets it
                // to null on destroy. A runnable that fires after destroy therefore does nothing.
                mBannerGoods.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mBannerGoods != null) {
                            initData2Banner();
                        }
                    }
                }, 500);

                //积分价格
                mTvGoodsNeedIntegral.setText(Spans.builder()
                        .text(mProductEntity.getPointPrice() + "").style(TextStyle.BOLD).size(20)
                        .color(Color.parseColor("#E6002D"))
                        .text("积分").style(TextStyle.NORMAL).size(12)
                        .color(Color.parseColor("#E6002D"))
                        .build());
                // The point price above is rendered as a bold 20-size number followed by a normal
                // 12-size label, both in the same red.
                mTvGoodsTitle.setText(mProductEntity.getProductName());

                // An empty or null selling point hides the line; otherwise it is trimmed and
                // shown.
                if (TextUtils.isEmpty(mProductEntity.getSellingPoint())) {
                    mTvGoodsDes.setVisibility(View.GONE);
                } else {
                    mTvGoodsDes.setText(mProductEntity.getSellingPoint().trim());
                    mTvGoodsDes.setVisibility(View.VISIBLE);
                }

                initDataTag(mProductEntity.getTagList());
                // Kept in a field because a tap on ll_hint passes this list to the label dialog
                // later.
                servicePolicyList = mProductEntity.getServicePolicyList();
                initDataService(servicePolicyList);
                //规格转化
                initData2Sku(mProductInfo);

                mTvDeliveryRules.setText(mProductEntity.getSendTypeStr());
                //商品详情
                String newBase64Str = new String(Base64.decode(mProductEntity.getDescriptionCn()));
                // The description arrives Base64-encoded. The decoded bytes become a String with
                // the platform default charset before being wrapped in HTML.
                initDataWebViewDescription(newBase64Str);
            }
        }
    }

    /**
     * Maps the state to the bottom bar. An empty or null state hides the bar. RESERVE shows the
     * pay button and hides the sold-out label, SELL_OUT does the reverse, and NON_RESERVE hides
     * the bar. Any other non-empty value leaves the bar visible with both buttons as they were.
     */
    private void initStateUI() {
        if (!TextUtils.isEmpty(predeterminedState)){
            mRlBottom.setVisibility(View.VISIBLE);
            switch (predeterminedState) {
                case "RESERVE":
                    mTvNoGoods.setVisibility(View.GONE);
                    mTvPay.setVisibility(View.VISIBLE);
                    break;
                case "SELL_OUT":
                    mTvNoGoods.setVisibility(View.VISIBLE);
                    mTvPay.setVisibility(View.GONE);
                    break;
                case "NON_RESERVE":
                    mRlBottom.setVisibility(View.GONE);
                    break;
            }
        }else {
            mRlBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // The click is forwarded to GrowingIO tracking before the fast-click check, so throttled
        // taps are still reported.
        ViewClickInjector.viewOnClick(this, view);
        int id = view.getId();
        // Handling continues only when ClickHelper.isFastClick() returns true.
        if (!ClickHelper.isFastClick()) {
            return;
        }

        // The spec row and the pay button share the RESERVE check and null-product toast, but the
        // pay button also requires login and otherwise sends the user to the login flow.
        if (id == R.id.ll_specifications) {
            if (!TextUtils.isEmpty(predeterminedState) && predeterminedState.equals("RESERVE")){
                if (mSkuFormatProduct != null) {
                    showSku(mSkuFormatProduct);
                }else{
                    ToastUtil.showShortToast( "商品属性出错!");
                }
            }else{
                ToastUtil.showShortToast( "本商品暂无库存!");
            }
        } else if (id == R.id.tv_pay) {
            if (UserUtil.Companion.isLogin()) {
                if (!TextUtils.isEmpty(predeterminedState) && predeterminedState.equals("RESERVE")){
                    if (mSkuFormatProduct != null) {
                        showSku(mSkuFormatProduct);
                    }else{
                        ToastUtil.showShortToast( "商品属性出错!");
                    }
                }else{
                    ToastUtil.showShortToast( "本商品暂无库存!");
                }
            } else {
                UserUtil.Companion.goLogin();
            }
        } else if (id == R.id.ll_hint) {
            // The service dialog opens only when the product has at least one service policy.
            if (servicePolicyList != null && servicePolicyList.size() > 0) {
                showLabel();
            }
        }
    }

    /**
     * 服务标签
     */
    private void showLabel() {
        // The dialog is built once; the current list is bound on every call.
        if (mGoodsLabelDialog == null) {
            mGoodsLabelDialog = new GoodsLabelDialog(this);
        }
        mGoodsLabelDialog.setData(servicePolicyList);
        mGoodsLabelDialog.show();
    }

    private void showSku(ProductData product) {
        // The dialog is built once; the product and this callback are bound on every call.
        if (mGoodsSkuDialog == null) {
            mGoodsSkuDialog = new GoodsSkuDialog(this);
        }
        mGoodsSkuDialog.setData(product, this);
        mGoodsSkuDialog.show();
    }


    @Override
    public void onSelect(String content) {

    }

    @Override
    public void onAdded(Sku mSku, int num, String strContent) {
        // The spec line shows the dialog's description text. With a non-null SKU, the loading
        // dialog appears and is dismissed by requestPreOrder's callbacks.
        mTvSpecifications.setText(strContent);
        mSelectSku = mSku;
        if (mSelectSku != null) {
            showDialog();
            requestPreOrder(num);
        }
    }

    @Override
    public void reUnSelect() {

    }

    /**
     * 处理轮播图
     */
    private void initData2Banner() {
        // On a refresh the adapter is already attached and shares mGoodsBanners, so notifying it
        // is enough. The full setup runs only the first time.
        if (mBannerGoods.getAdapter() != null) {
            mBannerAdapter.notifyDataSetChanged();
        } else {
            // Keeps every banner page alive at once; ViewPager2 rejects a limit below 1, so the
            // limit is at least 1.
            mBannerGoods.getViewPager2().setOffscreenPageLimit(Math.max(1, mGoodsBanners.size()));
            mBannerGoods
                    .addBannerLifecycleObserver(this)//添加生命周期观察者
                    //设置 adapter
                    .setAdapter(mBannerAdapter)
                    .isAutoLoop(false)// 是否自动轮播
                    //设置指示器
                    .setIndicator(new NumImgIndicator(this, videoSize, mGoodsBanners))
                    .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                    .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, BannerUtils.dp2px(16), BannerUtils.dp2px(16)))
                    //设置监听
                    .addOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            // The player is taken lazily from the adapter's current view holder.
                            // Any exception here is logged, not thrown, so scrolling continues.
                            // Away from page 0, the first video slot, playback is paused.
                            if (mBannerVideoPlayer == null) {
                                try {
                                    RecyclerView.ViewHolder viewHolder = mBannerGoods.getAdapter().getViewHolder();
                                    if (viewHolder instanceof MultipleGoodsBannerTypesAdapter.VideoHolder) {
                                        MultipleGoodsBannerTypesAdapter.VideoHolder viewHolder1 = (MultipleGoodsBannerTypesAdapter.VideoHolder) viewHolder;
                                        mBannerVideoPlayer = viewHolder1.player;
                                        if (Utility.isWifiConnected(Utils.getAppContext())) {
                                        }
                                        if (position != 0)
                                            mBannerVideoPlayer.onVideoPause();
                                    }
                                } catch (Exception e) {
                                    Log.e("GoodsDetails", e.toString());
                                }
                            } else {
                                if (position != 0)
                                    mBannerVideoPlayer.onVideoPause();
                            }
                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Selecting any page other than 0 pauses all GSY playback, and
                            // returning to page 0 resumes it. Without a player this does nothing.
                            if (mBannerVideoPlayer == null) return;
                            if (position != 0) {
                                GSYVideoManager.onPause();
                            } else {
                                GSYVideoManager.onResume();
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                        }
                    }).setOnBannerListener(new OnBannerListener<BannerEntity>() {
                @Override
                public void OnBannerClick(BannerEntity data, int position) {
                    // A tap on page 0 is left to the video player when one has been found.
                    if (mBannerVideoPlayer != null && position == 0) {
                        return;
                    }
                    // Videos sit ahead of the images, so the index into imgs, which holds images
                    // only, is the position less the video count; a video page has none.
                    position -= videoSize;
                    // With one video and three images, tapping position 3 opens imgs index 2,
                    // while position 0 becomes -1 and returns.
                    if (data == null || position < 0) {
                        return;
                    }
                    ImageBrowserHelper.showImageBrowser(GoodsDetailsActivity.this, mBannerGoods, position, imgs);
                }
            });
        }
    }

    /**
     * 初始化标签
     */
    private void initDataTag(List<String> tags) {
        // Old chips are removed first so a refresh does not stack duplicates, and an empty or null
        // list hides the row. Chips are added until max_show_label is reached, so 5 tags show 3
        // and the loop returns at the fourth.
        mFblTag.removeAllViews();
        if (!ListUtil.isListNull(tags)) {
            mFblTag.setVisibility(View.VISIBLE);
        } else {
            mFblTag.setVisibility(View.GONE);
            return;
        }

        for (String tag : tags) {
            // Inflating with the parent and attachToRoot false gives the chip the FlexboxLayout's
            // layout params without adding it yet.
            TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.item_goods_view_tags, mFblTag, false);
            textView.setText(tag);
            if (mFblTag.getChildCount() < max_show_label) {
                mFblTag.addView(textView);
            } else {
                return;
            }
        }
    }

    /**
     * 初始化服务标签
     */
    private void initDataService(List<ProductService> servicePolicyList) {
        // Same pattern as initDataTag with a cap of max_show_service. The ll_hint row is shown or
        // hidden together with the chips, so an empty list also removes the tap target for the
        // label dialog.
        mFblService.removeAllViews();
        if (!ListUtil.isListNull(servicePolicyList)) {
            mLlHint.setVisibility(View.VISIBLE);
            mFblService.setVisibility(View.VISIBLE);
        } else {
            mLlHint.setVisibility(View.GONE);
            mFblService.setVisibility(View.GONE);
            return;
        }
        for (ProductService servicePolicyEntity : servicePolicyList) {
            TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.item_goods_view_service_tags, mFblService, false);
            textView.setText(servicePolicyEntity.getItemName());
            if (mFblService.getChildCount() < max_show_service) {
                mFblService.addView(textView);
            } else {
                return;
            }
        }
    }

    /**
     * 规格数据转换
     */
    private void initData2Sku(ProductInfoEntity productInfo) {
        // Spec names are joined with a full-width comma, so ["Color", "Size"] becomes
        // "Color，Size". The spec text is set only when specs exist, and the joined string is also
        // handed to the SKU formatter.
        List<ProductSpec> specList = productInfo.getProductDetail().getSpecList();
        StringBuilder strContent = new StringBuilder();
        if (specList != null && specList.size() > 0) {
            for (int i = 0; i < specList.size(); i++) {
                ProductSpec spec = specList.get(i);
                if (i != 0) {
                    strContent.append("，");
                }
                strContent.append(spec.getSpecName());
            }
            mTvSpecifications.setText(strContent);
        }

        //转化数据格式
        SkuPageEntity skuPage = productInfo.getSkuPage();
        if (skuPage != null) {
            // The first image URL becomes the SKU icon. Whenever a sku page exists, get(0) needs a
            // non-null, non-empty image list.
            int productId = productInfo.getProductDetail().getProductId();
            String icon = productInfo.getProductDetail().getImageUrlList().get(0);
            int minBuyAmount = productInfo.getProductDetail().getMinBuyAmount();
            // The formatter receives the product id, icon, state, joined spec names, minimum buy
            // amount and sku page, and its default SKU becomes the initial selection.
            mSkuFormatProduct = SkuDataFormatHelper.data2sku(productId, icon, productInfo.getProductDetail().getPredeterminedState(),strContent.toString(), minBuyAmount, skuPage);
            if (mSkuFormatProduct != null) {
                mSelectSku = mSkuFormatProduct.getDefaultSku();
            }
        }
    }


    /**
     * 商品详情
     */
    private void loadData(int goodsId) {
        // A loading dialog covers the request. The dialog is dismissed in both preResponse and
        // onSuccess, and preResponse also ends the pull-to-refresh.
        showDialog();
        final Map<String, Object> map = new HashMap<>();
        map.put("productId", goodsId);
        NetReqUtils.getInstance().ReqPostAsyn(Urls.USER_PRODUCT_DETAILS, map, false, "商品详情", new NetRespCallBack<ProductInfoEntity>() {
            @Override
            public void onSuccess(String json, ProductInfoEntity productInfo) {
                dismissDialog();
                GoodsInfoNext(productInfo);
            }

            @Override
            public void preResponse() {
                dismissDialog();
                mSmartRefreshLayout.finishRefreshWithNoMoreData();
            }

        });
    }

    /**
     * 预下单
     */
    private void requestPreOrder(int num) {
        // The body carries productId, the selected SKU's sid and the quantity chosen in the
        // dialog. onAdded calls this only after checking that mSelectSku is non-null.
        final Map<String, Object> map = new HashMap<>();
        map.put("productId", mGoodsId);
        map.put("skuId", mSelectSku.getSid());
        map.put("buyAmount", num);
        NetReqUtils.getInstance().ReqPostAsyn(Urls.USER_PRODUCT_ORDER_PRE, map, false, "预下单", new NetRespCallBack<OrderPreInfo>() {
            @Override
            public void onSuccess(String json, OrderPreInfo preOrderInfo) {
                // The confirm-order screen opens only for a non-null pre-order body. The loading
                // dialog is dismissed here and in preResponse.
                if (preOrderInfo != null) {
                    ConfirmOrderActivity.start(GoodsDetailsActivity.this, preOrderInfo);
                    dismissDialog();
                }
            }

            @Override
            public void preResponse() {
                mSmartRefreshLayout.finishRefreshWithNoMoreData();
                dismissDialog();
            }
        });
    }

    /**
     * 显示商品详情
     */
    private void initDataWebViewDescription(String body) {
        // Meta tags fix the viewport width and disable scaling. The replaceAll calls add an inline
        // full-width style to every video and img opening tag, so media fits the screen width; the
        // video tags also get preload='auto'.
        String result = "<meta name='viewport' content='width=device-width, initial-scale=1.0," +
                " maximum-scale=1.0, user-scalable=0'>" +
                "<meta name='apple-mobile-web-app-capable' content='yes'>" +
                "<meta name='apple-mobile-web-app-status-bar-style' content='black'>" +
                "<meta name='format-detection' content='telephone=no'>" +
                "<style type='text/css'>video{width:%@} p{font-size:15px}</style>" +
                body.replaceAll("<video", "<video preload='auto' style='width: 100%;object-fit:contain'")
                        .replaceAll("<img", "<img style='width: 100%;object-fit:contain'");
        WebView wv = mWvGoods;
        // The GrowingIO injector receives the same arguments as the load that follows. Both use a
        // null base URL and a UTF-8 text/html page.
        X5WebViewInjector.x5WebViewLoadDataWithBaseURL(wv, null, result, "text/html", "utf-8", null);
        wv.loadDataWithBaseURL(null, result, "text/html", "utf-8", null);
    }

    /**
     * Binds every view, configures the WebView, and registers this activity as the click listener.
     * onInit calls it before any data is loaded, so every field used by GoodsInfoNext is set
     * first.
     */
    private void initLayoutView() {
        hnv = this.findViewById(R.id.hnvHead);

        mSmartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.srl);
        mSmartRefreshLayout.setRefreshHeader(new MaterialHeader(this));

        mBannerGoods = findViewById(R.id.banner);
        mTvGoodsNeedIntegral = findViewById(R.id.tv_goods_need_integral);
        mFblTag = findViewById(R.id.fl_tag);
        mTvGoodsTitle = findViewById(R.id.tv_goods_title);
        mTvGoodsDes = findViewById(R.id.tv_goods_des);
        mLlHint = findViewById(R.id.ll_hint);
        mFblService = findViewById(R.id.fl_service);
        mLlSpecifications = findViewById(R.id.ll_specifications);
        mTvSpecifications = findViewById(R.id.tv_specifications);
        mLlDeliveryRules = findViewById(R.id.ll_delivery_rules);
        mTvDeliveryRules = findViewById(R.id.tv_delivery_rules);
        mWvGoods = (WebView) findViewById(R.id.wv_content);
        mRlBottom = findViewById(R.id.rl_bottom);
        mTvNoGoods = findViewById(R.id.tv_no_goods);
        mTvPay = findViewById(R.id.tv_pay);
        initWebView();
        mLlHint.setOnClickListener(this);
        mLlSpecifications.setOnClickListener(this);
        mLlDeliveryRules.setOnClickListener(this);
        mTvPay.setOnClickListener(this);

    }

    private void initWebView() {
        // JavaScript is on for the description HTML, zoom and form-data saving are off, and UTF-8
        // is the default text encoding.
        mWvGoods.getSettings().setJavaScriptEnabled(true); //支持js

        mWvGoods.getSettings().setSupportZoom(false);
        mWvGoods.getSettings().setBuiltInZoomControls(false);
        mWvGoods.getSettings().setSaveFormData(false);
        //文本编码
        mWvGoods.getSettings().setDefaultTextEncodingName("utf-8");
        mWvGoods.getSettings().setLoadsImagesAutomatically(true);//图片
        // Mixed content mode is set only on API 21 and above, where the call exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 0: always allow mixed content
            mWvGoods.getSettings().setMixedContentMode(0);
        }

        mWvGoods.setHorizontalScrollBarEnabled(false);

        // Once loading reports 100 percent, network images are unblocked in the WebView settings.
        mWvGoods.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    mWvGoods.getSettings().setBlockNetworkImage(false);
                }
            }

        });
    }

    @Override
    protected void onResume() {
        // The WebView is resumed, and so is the banner video player if one has been found.
        super.onResume();

        if (mWvGoods != null) {
            mWvGoods.onResume();
        }

        if (mBannerVideoPlayer != null) {
            mBannerVideoPlayer.onVideoResume();
        }
    }

    @Override
    protected void onPause() {
        // The WebView and any found banner player are paused together.
        super.onPause();
        if (mWvGoods != null) {
            mWvGoods.onPause();
        }
        if (mBannerVideoPlayer != null) {
            mBannerVideoPlayer.onVideoPause();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed and all GSY videos are released before release() drops the
        // remaining references.
        super.onDestroy();
        if (mWvGoods != null) {
            mWvGoods.destroy();
        }
        GSYVideoManager.releaseAllVideos();
        release();
    }

    @Override
    public void onBackPressed() {
        // The player's callbacks are cleared before the default back handling finishes the
        // activity.
        if (mBannerVideoPlayer != null) {
            mBannerVideoPlayer.setVideoAllCallBack(null);
        }
        super.onBackPressed();
    }
}
