package com.xc.base.event

/**
 *描述：VIP页面跳转到H5页面参数
 */
data class VipWebEntity (
    val type:String?=null,
    val code:Int=0,
    val requestNo:String?=null,//请求编号
    val name:String?=null,//页面名称
    val url:String?=null//url
    )
