/*
 * Callbacks the home screen implements for HomePresent: full load result (null on config failure),
 * three header parts, offline state and a label update.
 */
package com.xc.mall.home;

import com.xc.base.entity.HomeBanner;
import com.xc.base.entity.HomeData;
import com.xc.mall.bean.StoreTypeNode;

import java.util.List;

public interface HomeUIControl {
    void succcess_headTop(HomeData result);
    void succcess_headChannel(HomeData result);
    void succcess_headBnaner(List<HomeBanner> result);
    void offline();
    void updateLabel(StoreTypeNode result);
    void success(HomeData result);
}
