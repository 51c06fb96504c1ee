/*
 * Serializable holder for one nullable payment parameter string, null until assigned.
 */
package com.xc.bean

import java.io.Serializable

/**
 * 积分充值下单结果
 */
class PayOrderResult : Serializable {
    var payParam: String? = null // 支付宝订单串
}
