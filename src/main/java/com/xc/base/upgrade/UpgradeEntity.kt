/*
 * Plain mutable holder for an upgrade's version, download address, change notes, status and title.
 */
package com.xc.base.upgrade

data class UpgradeEntity(
    var version: String = "",//版本号
    var url: String = "",//更新地址
    var content: String = "",//更新内容
    var status: Int = 0,
    var title: String = ""
)
