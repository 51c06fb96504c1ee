/*
 * Builds the list of bottom tabs for the tab layout: a home tab first, added only when
 * UserUtil.Companion.isFlag() is true, then a mine tab that is always present.
 */
package com.xc.base.view.tab;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.xc.base.R;
import com.xc.base.utils.UserUtil;

import java.util.ArrayList;

public class MainTabUtils {

    public static ArrayList<CustomTabEntity> getTab(boolean flag) {
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        if (UserUtil.Companion.isFlag()) {
            mTabEntities.add(new TabEntity("首页", R.mipmap.tabbar_select_wallet, R.mipmap.tabbar_unselect_wallet, "borrower"));
        }
        mTabEntities.add(new TabEntity("我的", R.mipmap.tabbar_about_hl, R.mipmap.tabbar_about_n, "mine"));
        return mTabEntities;
    }
}
