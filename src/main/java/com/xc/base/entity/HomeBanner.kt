/*
 * Serializable home section; BannerImg and ProductBean also implement Serializable, because
 * serializing imgList or productList fails on any element that does not.
 */
package com.xc.base.entity

import java.io.Serializable

/**
 * 首页模块：标题、轮播图、商品
 */
class HomeBanner : Serializable {
    var title: String? = null
    var imgList: List<BannerImg>? = null
    var productList: List<ProductBean>? = null

    class BannerImg : Serializable {
        var img: String? = null
        var jumpPath: String? = null
        var jumpType: String? = null
    }
}
