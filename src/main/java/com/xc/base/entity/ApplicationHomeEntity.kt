package com.xc.base.entity

//首页的banner等
data class ApplicationHomeEntity(

    val type: String? = null,    //类型
    val data: Any? = null,    //数据
    val sort: Int? = 0       //排序
)
