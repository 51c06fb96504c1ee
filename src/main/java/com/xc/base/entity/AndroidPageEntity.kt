/*
 * Names a route to open, with the optional parameters that page needs.
 */
package com.xc.base.entity

data class AndroidPageEntity(
    var name: String? = null, // 跳转页面名字，路由
    var param: ParamEntity? = null // 跳转界面需要的参数
)
