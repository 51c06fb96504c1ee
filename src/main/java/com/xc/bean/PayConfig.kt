package com.xc.bean

import java.io.Serializable

/**
 * 项目配置类
 */
class PayConfig : Serializable {
    var projectId: String? =
        null // 项目ID
    var rechargeRatio: Double? = null //"rechargeRatio": 1.8, // 充值比例
    var maxRecharge: Int? = null //"maxRecharge": 30, // 每日最大可充值金额（元）
    var minRecharge: Int? = null // "minRecharge": 10, // 每日最小可充值金额（元）
    /**
     * Comma-separated text, e.g. "1,5,10,15,20,30" splits into six amounts.
     */
    var rechargeOptions: String? = null //1,5,10,15,20,30
}
