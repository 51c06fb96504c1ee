package com.xc.base.entity

/**
 * Every field has a default, so no-argument construction works; sort may still be null.
 */
data class ApplicationHomeDataEntity (
    val type: String? = null,//跳转类型
    val icon: String? = null,//跳转的图标
    val title: String? = null,//跳转标题
    val sort: Int? = 0//排序
)
