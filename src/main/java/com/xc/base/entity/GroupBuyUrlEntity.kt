/*
 * Pairs a nullable url with a flag for whether identity upload is needed.
 */
package com.xc.base.entity

data class GroupBuyUrlEntity(
    val url: String? = null,
    val needIdCard: Boolean = false, // 是否需要上传身份信息
)
