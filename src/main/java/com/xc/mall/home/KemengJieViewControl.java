/*
 * Presenter calls the home screen makes: request the label, load main data, redraw the headers or
 * show offline, and build the tab pager with two indicator strips; HomePresent implements it.
 */
package com.xc.mall.home;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.xc.base.entity.HomeData;

import net.lucode.hackware.magicindicator.MagicIndicator;

public interface KemengJieViewControl {
    void getLabelO();
    void getMainData(int i);

    void converStatus(boolean b);


    void initIndicator(HomeData mData, ViewPager viewPager, MagicIndicator mMagicIndicator, MagicIndicator mMagicIndicator2, FragmentManager supportFragmentManager);
    
}
