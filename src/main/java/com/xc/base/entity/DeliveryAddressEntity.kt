/*
 * Holds one user's delivery address as a mutable data class, with audit fields, a revision
 * counter, and default and deleted flags stored as strings.
 */
package com.xc.base.entity

data class DeliveryAddressEntity(
    var id: String,
    var  remark:String?,
    var  revision:Int,
    var createdBy:String, //创建人
    var updatedBy:String, //更新人
    var userId:String,
    var name:String,
    var mobile:String,
    var province:String, //省
    var city:String, //市
    var area:String, //县
    var detailAddress:String, //详细地址
    var defaultState:String, //是否默认
    var deleteState:String, //是否删除
)
