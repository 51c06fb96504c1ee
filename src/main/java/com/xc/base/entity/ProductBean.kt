/*
 * Serializable product fields for the home sections, shaped like GoodsBean plus labelColor; unset
 * numbers are 0 and unset text is null.
 */
package com.xc.base.entity

import java.io.Serializable

/**
 * 首页模块中的商品
 */
class ProductBean : Serializable {
    var productId: Int = 0
    var img: String? = null
    var productName: String? = null
    var price: String? = null
    var point: Int = 0
    var labelName: String? = null
    var labelColor: String? = null
    var sellOut: Boolean = false
}
