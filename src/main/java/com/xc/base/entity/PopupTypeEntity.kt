package com.xc.base.entity

/**
 * @Description:   根据类型 返回的数据模型
 * @ClassPath:     com.xc.base.entity
 */
data class PopupTypeEntity(
    val popupType: String?= null ,
    val last: Boolean? = false,
)
