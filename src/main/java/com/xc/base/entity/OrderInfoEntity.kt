package com.xc.base.entity

/**
 *   description :账户订单状态获取entity
 */
data class OrderInfoEntity(
    val orderStatus: String? = null, //申请单状态
    val orderSubmitState: String? = null, //申请单提交状态
    val rightPop: Boolean = false,  // 弹窗权限
    val rightsMarking: String?=null, // 权利标识
    val rightsCode: String?=null, // 权利代码
    val approveAmount: String?=null, // 核定金额(审批结果信息)
    val approvePeriod: String?=null, // 核定期限(审批结果信息)
    val bankChannel: String?=null, // 银行渠道(审批结果信息)
    val irrRate: String?=null, // 实际IRR(审批结果信息)
    val failReason: String? = null,//失败原因
)
