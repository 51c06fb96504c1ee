package com.xc.base.entity

// 首页轮播图
data class ObtainImagesEntity(
    var imagesUrl: String? = null, //  图片地址
    var appRouter: String? = null, //  scheme协议/路由地址
    var appRouterType: String? = null, // 路由地址类型：0-内部协议；1-外链协议,路由地址为H5
    var h5UrlScene: String? = null, // 使用场景：0-授权sdk时指定的h5地址；1-sdk h5活动地址
    var name:String? = null, // 资源名称
)
