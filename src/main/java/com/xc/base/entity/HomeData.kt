/*
 * Serializable home screen configuration of modules, banners, tabs, background and points
 * settings, with lists defaulting to empty rather than null.
 */
package com.xc.base.entity

import java.io.Serializable
import java.util.ArrayList

class HomeData: Serializable {
    // 是否展示积分兑换入口
    var pointRechargeEntrance: Boolean? = null
    /**
     * Nullable, so a missing value stays null instead of defaulting to zero.
     */
    var point: Int? = null

    /**
     * 模块展示配置
     */
    var displayModule: List<String> = ArrayList()

    /**
     * 轮播图
     */
    var bannerRespList: List<HomeBanner> = ArrayList()

    var projectName: String? = null
    var projectId: String? = null

    /**
     * 背景图
     */
    var bgImg: String? = null

    /**
     * 内容模块
     */
    var tabRespList: MutableList<TabBean> = ArrayList()

    var status: String? = null

    // 积分体系
    var productModuleName: String? = null
    var title: String? = null
}
