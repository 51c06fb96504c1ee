package com.xc.base.entity

//pushType = 0 表示不升级
//pushType = 1表示有新版本升级
//versionType  0 普通更新，1强制更新
data class MainUpgradeEntity(
    //用于渠道购区分
    val channelCode: String? = null,
    var versionNum: String? = null,
    var pushType: String? = null,
    val versionType: String? = null,

    val pushContext: String? = null,
    val pushUrl: String? = null,
    val latestVersion: String? = null,
    //登录页面显示类型(仅此一次开关，后面不用登录该页面就可以访问)
    //开关 1开 2关
    val loginOpen: String? = null,
    //app审核状态 1审核中 2审核通过
    val auditingSubmit: String? = null,
    //Y弹框(预先展示气泡)  N不展示
    val orgPartners: String? = null,
)
