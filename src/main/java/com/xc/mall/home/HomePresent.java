/*
 * Home screen presenter: getMainData loads the home config and, for logged-in users, a point
 * balance, then hands the model to a HomeUIControl; converStatus replays the cached model into the
 * header sections or shows the offline state; initIndicator builds one UIStoreFragment per tab and
 * two tab strips bound to one ViewPager. mModel is the shared state: it is set on a successful
 * config load, read later by converStatus and not cleared when a later load fails. The fragments
 * list is shared by reference with the current ViewPagerClearAdapter, so that adapter's clear must
 * run before the list is refilled.
 */
package com.xc.mall.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.xc.base.entity.HomeData;
import com.xc.base.net.NetReqUtils;
import com.xc.base.net.NetRespCallBack;
import com.xc.base.net.Urls;
import com.xc.base.utils.UserUtil;
import com.xc.base.utils.Utility;
import com.xc.base.view.ScaleTransitionPagerTitleView;
import com.xc.mall.R;
import com.xc.mall.UIStoreFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class HomePresent implements KemengJieViewControl{
    private HomeUIControl viewControl;
    private HomeData mModel;
    private FragmentActivity activity;
    /**
     * The second argument, named viewpager, is the view callback target that receives all results,
     * not a pager.
     */
    public HomePresent(FragmentActivity activity, HomeUIControl viewpager){
        this.viewControl=viewpager;
        this.activity=activity;
    }
    @Override
    public void getLabelO() {
        // No request is made; the label is always reset with null.
        viewControl.updateLabel(null);
    }

    /*
     首页主页面数据获取
     */
    @Override
    public void getMainData(int isFirst){
        // Asynchronous GET of the home config; the string argument is a label handed to the
        // request helper, and every outcome below ends in one call to viewControl.success.
        NetReqUtils.getInstance().ReqGetAsyn(Urls.HOME_CONFIG,"首页配置", new NetRespCallBack<HomeData>() {
            @Override
            public void onSuccess(String msg, HomeData result) {
                // Stored before the points request so the nested callbacks and a later
                // converStatus see the same object.
                HomePresent.this.mModel = result;


                // Points are fetched only for a logged-in user; otherwise the config is shown at
                // once without a point value.
                if(UserUtil.Companion.isLogin()) {
                    NetReqUtils.getInstance().ReqGetAsyn(Urls.USER_POINTS, "用户积分", new NetRespCallBack<String>() {
                        @Override
                        public void onSuccess(String msg, String result) {
                            // Both an empty body and the literal text "null" count as no points.
                            if (!TextUtils.isEmpty(result) && !"null".equals(result)) {
                                // Parsed as a double then cast, which cuts toward zero: "12.9"
                                // gives 12 and "-0.5" gives 0; the body must be numeric text,
                                // since parseDouble throws otherwise.
                                int point = (int) Double.parseDouble(result);
                                // Mutates the cached model in place, so converStatus later sees
                                // the point value too.
                                mModel.setPoint(point);
                                viewControl.success(mModel);
                            } else {
                                // With no usable points the view still gets the loaded config.
                                viewControl.success(mModel);
                            }
                        }

                        @Override
                        public void onError(String code, String msg) {
                            super.onError(code, msg);
                            // A failed points request still shows the config, with point left at
                            // whatever the model already held.
                            viewControl.success(mModel);
                        }
                    });
                }else{
                    viewControl.success(mModel);
                }

            }
            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                // The view receives null on config failure, but mModel keeps any model from an
                // earlier success, so converStatus can still replay older data.
                viewControl.success(null);
            }
        });

    }

    @Override
    public void converStatus(boolean isOffLine) {
        // Offline wins over any cached data and stops here.
        if (isOffLine){
            viewControl.offline();
            return;
        }
        // Before the first successful load there is nothing to draw, so the call does nothing.
        if(mModel==null){
            return;
        }

        // Header parts are pushed in a fixed order: top, channel, then banners.
        viewControl.succcess_headTop(mModel);

        viewControl.succcess_headChannel(mModel);

        viewControl.succcess_headBnaner(mModel.getBannerRespList());

    }

    /**
     * Shared by reference with the adapter created in initIndicator; its contents define the
     * pages.
     */
    private List<UIStoreFragment> fragments=new ArrayList<>();
    private ViewPagerClearAdapter viewpageAdapter;

    @Override
    public void initIndicator(HomeData mData, ViewPager viewPager, MagicIndicator mMagicIndicator, MagicIndicator mMagicIndicator2, FragmentManager supportFragmentManager) {
        List<String>titlelist=new ArrayList<>();
        // Titles come from tab names in list order; with no data the title list stays empty.
        if(mData!=null&&mData.getTabRespList()!=null){
            for (int i=0;i<mData.getTabRespList().size();i++){
                titlelist.add(mData.getTabRespList().get(i).getTabName());
            }
        }

        if (viewpageAdapter!=null){
            // Runs before fragments is refilled (the adapter shares that list), so it removes the
            // tagged fragments of every old page.
            viewpageAdapter.clear(viewPager);
        }
        // When there is no tab list, fragments is not cleared, so the new adapter shows the
        // previous pages while both strips get zero titles.
        if(mData!=null&&mData.getTabRespList()!=null){
           fragments.clear();
            for (int i=0;i<mData.getTabRespList().size();i++){
                // The tab id is turned into text by string concatenation and becomes the
                // fragment's argument.
                fragments.add(UIStoreFragment.newInstance(mData.getTabRespList().get(i).getId()+""));
            }
        }

        // Detaching the old adapter first makes the ViewPager drop its current pages before the
        // new adapter is attached.
        viewPager.setAdapter(null);
        // The new adapter gets the same list object, so later changes to fragments show through
        // it.
        viewPager.setAdapter(viewpageAdapter=new ViewPagerClearAdapter(supportFragmentManager,fragments));
        if(fragments.size()>1){
            viewPager.setOffscreenPageLimit(1);
        }

        // Both strips bind to the same ViewPager, so a swipe or a title tap moves the selection in
        // both.
        initNaviator(viewPager,mMagicIndicator,titlelist);

        initNaviatorTitle(viewPager,mMagicIndicator2,titlelist);
    }


    /**
     * Builds a scrolling title strip whose titles switch pages on tap and whose underline tracks
     * the current page.
     */
    private void initNaviator(ViewPager viewPager, MagicIndicator mMagicIndicator, List<String> titlelist) {
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Counted from titles, not from fragments; the two differ in the no-tab-list case
                // above.
                return titlelist.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                scaleTransitionPagerTitleView.setNormalColor(activity.getResources().getColor(R.color.gray_757575));
                scaleTransitionPagerTitleView.setSelectedColor(activity.getResources().getColor(R.color.color_24242A));
                scaleTransitionPagerTitleView.setTextSize(14);
                scaleTransitionPagerTitleView.setText(titlelist.get(index));
                scaleTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the click to the GrowingIO auto-tracking SDK before the page
                        // switches.
                        ViewClickInjector.viewOnClick(this, v);
                        // index is the final position captured when this title view was built, so
                        // each title jumps to its own page.
                        viewPager.setCurrentItem(index);
                    }
                });
                return scaleTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator mIndicator = new LinePagerIndicator(context);
                mIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // MODE_EXACTLY draws the underline at the fixed width below, here 16dp wide, 1.5dp
                // high and 3dp above the bottom.
                mIndicator.setLineHeight(Utility.dip2px(context,1.5f));
                mIndicator.setLineWidth(UIUtil.dip2px(context, 16));
                mIndicator.setYOffset(Utility.dip2px(context, 3));
                mIndicator.setColors(activity.getResources().getColor(R.color.theme_FFDC4D));

                return mIndicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, viewPager);
    }
    /**
     * Same strip setup as initNaviator for the second indicator; a style change must be made in
     * both methods to keep them alike.
     */
    private void initNaviatorTitle(ViewPager viewPager, MagicIndicator mMagicIndicator, List<String> titlelist) {
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titlelist.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                scaleTransitionPagerTitleView.setNormalColor(activity.getResources().getColor(R.color.gray_757575));
                scaleTransitionPagerTitleView.setSelectedColor(activity.getResources().getColor(R.color.color_24242A));
                scaleTransitionPagerTitleView.setTextSize(14);
                scaleTransitionPagerTitleView.setText(titlelist.get(index));
                scaleTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewClickInjector.viewOnClick(this, v);
                        viewPager.setCurrentItem(index);
                    }
                });
                return scaleTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator mIndicator = new LinePagerIndicator(context);
                mIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                mIndicator.setLineHeight(Utility.dip2px(context,1.5f));
                mIndicator.setLineWidth(UIUtil.dip2px(context, 16));
                mIndicator.setYOffset(Utility.dip2px(context, 3));
                mIndicator.setColors(activity.getResources().getColor(R.color.theme_FFDC4D));

                return mIndicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, viewPager);
    }
    private enum CollapsingToolbarLayoutState {
        EXPANDED,
        COLLAPSED,
        INTERNEDIATE
    }
    /**
     * Pager adapter over the shared fragment list, with a clear method that removes the fragments
     * it has tagged in the FragmentManager.
     */
    public class ViewPagerClearAdapter extends FragmentPagerAdapter {

        private List<UIStoreFragment> mFragments;
        private FragmentManager mFragmentManger;
        private FragmentTransaction mCurTransaction;

        public ViewPagerClearAdapter(FragmentManager fragmentManager, List<UIStoreFragment> fragments) {
            // Passes behavior 0, which is FragmentPagerAdapter's BEHAVIOR_SET_USER_VISIBLE_HINT.
            this(fragmentManager, fragments, 0);
        }

        public ViewPagerClearAdapter(FragmentManager fm, List<UIStoreFragment> fragments, int behavior) {
            super(fm, behavior);
            this.mFragments = fragments;
            this.mFragmentManger = fm;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance rather than a new one; the base adapter calls this only
            // when no fragment with the page's tag exists yet.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            // Both branches give the list size, so an empty list gives zero pages.
            return mFragments.size() == 0 ? 0 : mFragments.size();
        }

        // 自定义一个清空fragment方法，方法参数为ViewPager或者FragmentContainer
        public void clear(ViewGroup container) {
            // The transaction is created on first use and kept in the field.
            if (mCurTransaction == null) {
                mCurTransaction = mFragmentManger.beginTransaction();
            }
            for (int i = 0; i < mFragments.size(); i++) {
                // getItemId is not overridden, so the id is the position, and the tag is
                // "android:switcher:" + container id + ":" + position, e.g. position 2 gives a tag
                // ending in ":2".
                long itemId = getItemId(i);
                // container must be the ViewPager this adapter was attached to, or no tag matches
                // and nothing is removed.
                String name = makeFragmentName(container.getId(), itemId);
                Fragment fragment = mFragmentManger.findFragmentByTag(name);
                if (fragment != null) {
                    mCurTransaction.remove(fragment);
                }
            }
            // Commits synchronously so the old tags are free before the new adapter adds pages;
            // the state-loss variant also runs after the activity has saved its state.
            mCurTransaction.commitNowAllowingStateLoss();
        }

        /**
         * Builds the same tag format the base FragmentPagerAdapter uses, which is why lookups by
         * this name find its fragments.
         */
        private String makeFragmentName(int viewId, long id) {
            return "android:switcher:" + viewId + ":" + id;
        }
    }
}
