/*
 * An Android fragment that shows a points mall home screen: a header, a stack of banner modules, a
 * tabbed product pager, and pull-to-refresh. onInit finds the views and wires the listeners. It
 * then creates a HomePresent with this fragment as its HomeUIControl and asks it for labels.
 * updateLabel follows by requesting the main data, and the succcess_* callbacks fill each section.
 * success stores mModel, which the scroll listener reads to decide whether to pin the tab strip.
 * dealWithViewPager runs after layout and sets toolBarPositionY, which that same check compares
 * against. EventBus events for login and going offline trigger a reload or a status change in the
 * presenter.
 */
package com.xc.xcstore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xc.base.entity.HomeBanner;
import com.xc.base.entity.HomeData;
import com.xc.base.event.LoginEvent;
import com.xc.base.event.ManClickEvent;
import com.xc.base.event.OffLineEvent;
import com.xc.base.event.UpdateUserInfoEvent;
import com.xc.base.net.NetReqUtils;
import com.xc.base.net.NetRespCallBack;
import com.xc.base.net.Urls;
import com.xc.base.ui.BaseApp;
import com.xc.base.ui.BaseFragment;
import com.xc.base.utils.UserUtil;
import com.xc.base.utils.Utility;
import com.xc.base.view.FixBugViewpager;
import com.xc.base.view.JudgeNestedScrollView;
import com.xc.mall.OrderActivity;
import com.xc.mall.bean.StoreTypeNode;
import com.xc.mall.home.HomePresent;
import com.xc.mall.home.HomeUIControl;
import com.xc.mall.ui.HeadBusinessHolderView;
import com.xc.mall.ui.HeadTopHolderView;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment implements HomeUIControl, OnRefreshListener {
    private Toolbar toolbar;
    private MagicIndicator magicIndicator;
    private FixBugViewpager viewpager;
    private HeadTopHolderView headTop; //顶部banner
    private LinearLayout llmoudle; //banner列表布局
    private TextView tvproductName; // 商城商品展示名称
    private SmartRefreshLayout srl; //下拉刷新
    private RelativeLayout rlOffLine;
    /**
     * Set to true only by offline(); no method in this class resets it, so from then on success()
     * returns early and the offline layout stays visible.
     */
    private boolean isOffLine = false;
    private MagicIndicator magicIndicatorTitle;
    /**
     * Scroll offset clamped to 0..h by the scroll listener; it drives the toolbar background
     * alpha.
     */
    private int mScrollY = 0;
    private Context context;
    private TextView tvTitleSold;
    private View vline;
    private LinearLayout llmoudletitle;
    private HomePresent present;
    /**
     * Last model passed to success(); the scroll listener shows the pinned tab strip only when
     * this holds a non-empty tab list.
     */
    private HomeData mModel;
    private TextView tvOrderIntro;
    private boolean isShow = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    private JudgeNestedScrollView scrollView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_2;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        toolbar = rootView.findViewById(R.id.toolbar);
        magicIndicator = rootView.findViewById(R.id.magicIndicator);
        magicIndicatorTitle = rootView.findViewById(R.id.magic_indicator_title);
        viewpager = rootView.findViewById(R.id.viewpager);
        headTop = rootView.findViewById(R.id.head_top);
        llmoudle = rootView.findViewById(R.id.llmoudle);
        tvproductName = rootView.findViewById(R.id.tvproductName);
        srl = rootView.findViewById(R.id.refresh);
        rlOffLine = rootView.findViewById(R.id.rlOffLine);
        tvTitleSold = rootView.findViewById(R.id.tvTitleSold);
        tvOrderIntro = rootView.findViewById(R.id.tvOrderIntro);
        llmoudletitle = rootView.findViewById(R.id.llmoudletitle);
        vline = rootView.findViewById(R.id.vline);
        scrollView = rootView.findViewById(R.id.scrollView);
        // Before opening orders, the statement check runs first, then the login check.
        tvOrderIntro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 未同意声明时先弹出声明对话框
                if (UserUtil.Companion.isFirstAndAgree()){
                    secretAlertDialog();
                } else {
                    //跳转订单管理
                    if (UserUtil.Companion.isLogin()) {
                        Intent intent = new Intent(getActivity(), OrderActivity.class);
                        startActivity(intent);
                    } else {
                        // When the user is not logged in, a LoginEvent carrying a route string is
                        // posted instead of opening the screen; this fragment's own LoginEvent
                        // handler reloads the labels.
                        EventBus.getDefault().post(new LoginEvent(2, "qh://qhstore/orderPage"));
                    }
                }

            }
        });

        srl.setRefreshHeader(new MaterialHeader(getActivity()));
        srl.setOnRefreshListener(this);

        present = new HomePresent(getActivity(),this);

        // Initial load; a pull-to-refresh and a LoginEvent repeat this same call.
        present.getLabelO();
        // Posting to the toolbar defers the sizing until after layout, so getHeight() on the
        // toolbar and the indicator returns real values rather than 0.
        toolbar.post(new Runnable() {
            @Override
            public void run() {
                dealWithViewPager();
            }
        });

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            int lastScrollY = 0;
            // Fade distance of 170dp; past it, the toolbar is fully opaque.
            int h = Utility.dip2px(getActivity(), 170);
            // Masking clears the alpha byte and keeps only the RGB of white, 0x00FFFFFF, so a
            // computed alpha can be OR'd into the top byte.
            int color = ContextCompat.getColor(BaseApp.appContext, R.color.white) & 0x00ffffff;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int[] location = new int[2];
                magicIndicator.getLocationOnScreen(location);
                // When the in-content indicator scrolls above the toolbar's bottom edge and tabs
                // exist, the pinned title indicator is shown and the outer scroll view stops
                // taking scrolls; otherwise the reverse.
                if (location[1] < toolBarPositionY && mModel != null && mModel.getTabRespList() != null && mModel.getTabRespList().size() > 0) {
                    magicIndicatorTitle.setVisibility(View.VISIBLE);
                    scrollView.setNeedScroll(false);
                } else {
                    magicIndicatorTitle.setVisibility(View.GONE);
                    scrollView.setNeedScroll(true);
                }
                // 标题栏背景透明度随滚动距离渐变
                if (lastScrollY < h) {
                    // scrollY is reassigned to the clamped value, which is what the zero check and
                    // lastScrollY then see.
                    scrollY = Math.min(h, scrollY);
                    mScrollY = scrollY > h ? h : scrollY;
                    toolbar.setBackgroundColor(mScrollY * 255 / h << 24 | color);
                }
                // At the very top, white text sits over the header image; any other offset
                // switches to black text and shows the divider.
                if (scrollY == 0) {
                    tvOrderIntro.setTextColor(getResources().getColor(R.color.white));
                    tvTitleSold.setTextColor(getResources().getColor(R.color.white));
                    vline.setVisibility(View.GONE);
                } else {
                    tvOrderIntro.setTextColor(getResources().getColor(R.color.black));
                    tvTitleSold.setTextColor(getResources().getColor(R.color.black));
                    vline.setVisibility(View.VISIBLE);
                }

                lastScrollY = scrollY;
            }
        });

    }


    /**
     * Toolbar height in pixels; it stays 0 until dealWithViewPager runs, so the pinning check
     * above cannot pass before layout.
     */
    int toolBarPositionY = 0;

    /**
     * Sizes the pager to fill the screen below the toolbar and the tab strip. Example: a 2000px
     * screen, a 150px toolbar and a 120px indicator give 2000 - 150 - 120 + 1 = 1731px.
     */
    private void dealWithViewPager() {
        toolBarPositionY = toolbar.getHeight();
        ViewGroup.LayoutParams layoutParams = viewpager.getLayoutParams();
        layoutParams.height = Utility.getScreenHeightPx(BaseApp.appContext) - toolBarPositionY - magicIndicator.getHeight() + 1;
        viewpager.setLayoutParams(layoutParams);
    }


    @Override
    protected void lazyInitData() {

    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Any non-null login event reloads the labels and, through updateLabel, the main data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        if (event != null) {
            present.getLabelO();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ManClickEvent event) {
        int pos = event.getPos();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateUserInfoEvent event) {
    }

    /**
     * Tells the presenter to switch to offline status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OffLineEvent event) {
        if (event != null) {
            present.converStatus(true);
        }
    }

    @Override
    protected boolean onUserDataBind() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-fetches the user's points on every resume while logged in and passes the returned
        // string to the header.
        if (UserUtil.Companion.isLogin()) {
            NetReqUtils.getInstance().ReqGetAsyn(Urls.USER_POINTS, "用户积分", new NetRespCallBack<String>() {
                @Override
                public void onSuccess(String code, String point) {
                    headTop.changePoint(point);
                }

                @Override
                public void onError(String code, String msg) {
                    super.onError(code, msg);
                }
            });
        }
    }



    /**
     * The node argument is ignored; the main data is always requested with index 0.
     */
    @Override
    public void updateLabel(StoreTypeNode s) {
        present.getMainData(0);
    }

    @Override
    public void offline() {
        isOffLine = true;
        rlOffLine.setVisibility(View.VISIBLE);
    }

    /**
     * Once offline() has fired, incoming data is dropped. Otherwise the offline layout is hidden,
     * the presenter's status is set back, and the model is kept for the scroll logic.
     */
    @Override
    public void success(HomeData mModel) {
        if (isOffLine) {
            return;
        }
        //更新
        rlOffLine.setVisibility(View.GONE);
        present.converStatus(false);
        this.mModel = mModel;
    }

    /**
     * Stores the recharge-entrance value app-wide. A null point value is passed to the header as
     * 0, and an empty title falls back to a fixed default both in the header and in tvTitleSold.
     */
    @Override
    public void succcess_headTop(HomeData model) {
        if (model != null) {
            BaseApp.appContext.setShild(model.getPointRechargeEntrance());
            if (model.getPoint() != null) {
                headTop.setParms(getActivity(),
                        model.getPoint(),
                        model.getBgImg(),
                        model.getTitle(), model.getPointRechargeEntrance());
            } else {
                headTop.setParms(getActivity(), 0,
                        model.getBgImg(),
                        model.getTitle(), model.getPointRechargeEntrance());
            }
            if (!TextUtils.isEmpty(model.getTitle())) {
                tvTitleSold.setText(model.getTitle());
            } else {
                tvTitleSold.setText("积分商城");
            }
        }
    }

    /**
     * The pager and its title row are shown only for a non-empty tab list, in which case the
     * presenter builds the indicators on the child fragment manager. An empty product module name
     * falls back to fixed text.
     */
    @Override
    public void succcess_headChannel(HomeData model) {
        if (!TextUtils.isEmpty(model.getProductModuleName())) {
            tvproductName.setText(model.getProductModuleName());
        } else {
            tvproductName.setText("热门商品");
        }
        if (model.getTabRespList() != null && model.getTabRespList().size() > 0) {
            llmoudletitle.setVisibility(View.VISIBLE);
            viewpager.setVisibility(View.VISIBLE);
            present.initIndicator(model, viewpager, magicIndicator, magicIndicatorTitle, getChildFragmentManager());

        } else {
            viewpager.setVisibility(View.GONE);
            llmoudletitle.setVisibility(View.GONE);
            magicIndicator.setVisibility(View.GONE);
            magicIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * Existing module views are removed before rebuilding so a refresh does not stack duplicates.
     * Entries with neither an image list nor a product list are skipped. finishRefresh is called
     * here whether the list is empty or not.
     */
    @Override
    public void succcess_headBnaner(List<HomeBanner> model) {
        if (model == null || model.size() == 0) {
            llmoudle.setVisibility(View.GONE);
        } else {
            llmoudle.setVisibility(View.VISIBLE);
            llmoudle.removeAllViews();
            for (int i = 0; i < model.size(); i++) {
                if (model.get(i).getImgList() != null || model.get(i).getProductList() != null) {
                    HeadBusinessHolderView headTop = new HeadBusinessHolderView(getActivity());
                    headTop.setParms(getActivity(), model.get(i));
                    llmoudle.addView(headTop);
                }
            }
        }
        srl.finishRefresh();
    }

    /**
     * A pull gesture reuses the initial label request; the spinner stops in succcess_headBnaner.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        present.getLabelO();
    }
}
