/*
 * Holds one page of GoodsBean rows, which start as an empty list rather than null.
 */
package com.xc.base.entity

/**
 * 商品列表分页
 */
class HomeGoodsList {
    var rows: List<GoodsBean> = ArrayList()
}
