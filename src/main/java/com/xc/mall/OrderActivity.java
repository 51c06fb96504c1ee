/*
 * Shows the exchange orders screen: a header with a back action, a MagicIndicator tab strip, and a
 * ViewPager holding one OrderListFragment per title. onInit finds the views, sets an empty pager
 * adapter, binds the indicator to the pager, and then fills the adapter with fragments. Taps on
 * the indicator move the pager, and ViewPagerHelper keeps the indicator in step with swipes.
 */
package com.xc.mall;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.xc.base.adapter.IndicatorAdapter;
import com.xc.base.adapter.PageIndexChangeListener;
import com.xc.base.adapter.viewpager.CommonFragmentPagerAdapter;
import com.xc.base.ui.BaseActivity;
import com.xc.base.view.HeadNavigationView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 兑换订单界面
 *
 */
public class OrderActivity extends BaseActivity {




    /**
     * Array order sets each page's index: 0 for all orders, 1 for awaiting receipt, 2 for refunds
     * and after-sales.
     */
    private String[] titleList = new String[]{"全部", "待收货","退款/售后" };

    private HeadNavigationView hnv;
    List<Fragment> fragmentList = new ArrayList<>();

    MagicIndicator magicIndicator;
    ViewPager viewPager;

    CommonFragmentPagerAdapter pageAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.m_activity_order;
    }

    @Override
    protected boolean onUserDataBind() {
        return false;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        // Clears Glide's in-memory image cache each time this screen is created.
        Glide.get(context).clearMemory();
        hnv = (HeadNavigationView) findViewById(R.id.hnvHead);
        hnv.setHead("兑换订单", new Function0<Unit>() {
            @Override
            public Unit invoke() {
                finish();
                return null;
            }
        });
        magicIndicator=(MagicIndicator)findViewById(R.id.magic_indicator);
        viewPager=(ViewPager)findViewById(R.id.viewPager);

        pageAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pageAdapter);

        initMagic();

        initFragment();

    }

    private void initFragment(){
        // Clearing first keeps the list at three pages if this runs again, instead of growing to
        // six.
        fragmentList.clear();
        // one page per title
        for (int i = 0; i < 3; i++) {
            fragmentList.add(OrderListFragment.newInstance(i));
        }

        pageAdapter.resetData(fragmentList);
        // notifyDataSetChanged makes the ViewPager pick up the fragments just handed to the
        // adapter.
        pageAdapter.notifyDataSetChanged();
    }


    private void initMagic(){

        CommonNavigator commonNavigator =new CommonNavigator(this);
        // Adjust mode spreads the three tabs across the full width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);

        final List<String> titleDataList = Arrays.asList(titleList);
        IndicatorAdapter commonNavigatorAdapter = new IndicatorAdapter(titleDataList);
        commonNavigatorAdapter.setMPageIndexChangeListener(new PageIndexChangeListener() {
            @Override
            public void onPageIndexChange(int tabIndex) {
                // Tapping tab i moves the pager to page i, which relies on titles and fragments
                // sharing the same order.
                viewPager.setCurrentItem(tabIndex);
            }
        });
        commonNavigator.setAdapter(commonNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // With three pages, a limit of 2 keeps every page alive from any position; at page 0, for
        // example, pages 1 and 2 stay created.
        viewPager.setOffscreenPageLimit(2);
        // Links pager scrolling and page changes back to the indicator, so swipes update the
        // selected tab.
        ViewPagerHelper.bind(magicIndicator, viewPager);

    }

}
