package com.xc.base.entity

/**
 * @desc :需要原生跳转的入口数据
 */
data class DataNativePageEntity(
    var android: AndroidPageEntity? = null
) {
}
