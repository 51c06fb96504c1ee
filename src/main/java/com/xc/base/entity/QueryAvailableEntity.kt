package com.xc.base.entity

/**
 * @Description:   续借详情代花
 * @ClassPath:     com.xc.base.entity
 */
data class QueryAvailableEntity(
    val packageId:String?=null,
    val packageName:String?=null,
    val sellPrice:String?=null,
    val originalPrice:String?=null,
)
