package com.xc.base.event

/*
* 跳转第三方页
* */
data class OpenThirdPageEntity(
    val thirdUrl: String? = null,//第三方页面链接
    val handleUrl: String? = null,//页面需要处理的链接
    val backUrl: String? = null
)
