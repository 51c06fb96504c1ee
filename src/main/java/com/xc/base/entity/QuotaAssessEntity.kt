package com.xc.base.entity

/**
 * @Description:   额度评估
 * @ClassPath:     com.xc.base.entity
 */


data class QuotaAssessEntity(
    val applyStatus: String?= null ,
    val orderId: String?= null
)
