/*
 * Mutable data class for order status and approval details; every field is a nullable string
 * defaulting to null.
 */
package com.xc.bean

data class OrderInfoEntity(
    var orderStatus: String? = null, // 0-未贷款 1-已贷款
    var orderSubmitState: String? = null, // 1-提交的 2-恢复订单
    var rightsMarking: String? = null, // 权益标注 1-30秒
    var rightsCode: String? = null, // 6-免费领取
    var approveAmount: String? = null, // 800
    var approvePeriod: String? = null, // "75"
    var failReason: String? = null,
)
