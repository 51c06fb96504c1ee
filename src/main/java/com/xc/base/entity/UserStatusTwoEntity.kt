package com.xc.base.entity

/**
 * Every field defaults to null, so a no-argument instance exists and any field may be missing.
 */
data class UserStatusTwoEntity(
    val pageRouter: String? = null,//页面路由
    val cardRouter: String? = null,//绑卡路由
    val topLeftNotification: String? = null,//页面左上角提示内容
    val title: String? = null,//页面标题
    val amount: String? = null,//金额
    val buttonText: String? = null,//悬浮按钮名字
    val buttonFloatText: String? = null,//悬浮按钮的标签
    val bottomText: String? = null,//底部文字
    val rejectTitle: String? = null,//拒绝文案
    val rejectSubtitle: String? = null//拒绝副文案
)
