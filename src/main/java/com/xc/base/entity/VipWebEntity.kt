/*
 * Holds optional message fields: code defaults to zero and every other field defaults to null.
 */
package com.xc.base.entity

data class VipWebEntity(
    val type: String? = null,//消息类型
    val code: Int = 0,
    val requestNo: String? = null,//请求编号
    val name: String? = null,
    val url: String? = null
)
