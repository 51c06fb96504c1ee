/*
 * Holds one snapshot of a user's order, repayment and risk state together with the texts, amounts
 * and route strings that go with it, as plain properties with no logic of their own. Every
 * property has a default, so an instance can be built with no arguments, and any absent value
 * stays null, false or zero. Amounts, periods and dates are kept as strings, and leftDays and
 * orderCount are the only numbers.
 */
package com.xc.base.entity

/**
 * As a data class, equals, hashCode, copy and toString cover every constructor property. The var
 * properties can be changed in place, but val ones such as amount or buttonText change only
 * through copy. leftDays defaults to 0 but also accepts null, so code that reads it must handle
 * both cases.
 */
data class UserStatusEntity (
    var amountType: String? = null,
    var userStage: String? = null,
    var orderStage: String? = null,
    var riskStatus: String? = null,
    var orderNo: String? = null,
    var repayFlag: Boolean = false,
    var skipFlag: Boolean = false,
    var repayStage: String? = null,
    var periods: String? = null,
    var code: String? = null,
    val topLeftNotification: String? = null, //首页左上角通知
    val title: String? = null,
    val subTitle: String? = null,
    var amountIncreaseText: String? = null,
    val amount: String? = null,//额度
    val loanAmount: String? = null,//放款额度
    val buttonText: String? = null,//首页按钮文字
    val buttonFloatText: String? = null, //首页按钮浮标文字
    val bottomText: String? = null, //首页按钮底部文字
    val rejectTitle: String? = null,//被拒时展示的文案
    val rejectSubtitle: String? = null,
    val orderId: String? = null,
    val idCardExpired: Boolean = false,
    val overdue: Boolean = false,
    val overdueText: String? = null,
    val overdueDays: String? = null,
    var latestRepayDate: String? = null,
    var leftDays: Int? = 0,
    val orderCount: Int = 0, //累计借款次数
    val planRepayDate: String? = null, //应还款日期
    val currentOrderId: String? = null,
    val readButtonText: String? = null,
    val rejectButtonText: String? = null,
    val rejectBottomText: String? = null,
    val rejectButtonFloatText: String? = null,
    val notifyText: List<String>? = null,
    val changeCard: Boolean = false,
    val bizMode: String? = null,//业务模式
    val groupEconomizeAmount: String? = null,
    val virtualAmount: String? = null,
    var totalAmount: String? = null,
    var topLeftNotice: String? = null,
    var ad: String? = null,
    var pageRouter: String? = null,
    var cardRouter: String? = null,
    var route: String? = null,
    var routeType: String? = null,
    var modelType: String? = null,
    var cardName: String? = null,
    var titleNotice: String? = null,
    var totalAmountText: String? = null,
    var tempAmountText: String? = null,
    var bottomNotice: String? = null,
    var publicNotice: String? = null,
)
