package com.xc.base.event

/**
 *描述： 打开App定制的H5页面 或者 调用Js方法
 */
data class OpenWebOrJSEntity(
    var type:Int=0,
    var js:String?=null,//js方法
    var url:String?=null,//打开的URL
    val name:String?=null,//页面名
)
