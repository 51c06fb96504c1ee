package com.xc.base.entity

/**
 * @Description 基础数据配置
 */
open class BaseConfigsEntity(
    var route: String? = null, //路径
    var routeType: String? = null,// 路由类型
    var modelType: String? = null,// 模式类型
    var needLogin: Boolean = false,// 是否需要登陆
    var name: String? = null, //名字
    var nameParent: String? = null, //子类名字与父类（标题）名字区分
    var id: String? = null,
    var orderId: String? = null
)
