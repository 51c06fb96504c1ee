/*
 * Three mutable nullable popup fields, all null by default; new constructor fields must be added
 * to toString by hand.
 */
package com.xc.base.entity

/**
 *   description : 工单弹窗参数
 */
data class OrderPopBean(
    var popupType: String? = null,//弹窗类型
    var text: String? = null,//弹窗文案内容
    var name: String? = null//弹窗标题
) {
    override fun toString(): String {
        return "OrderPopBean(popupType=$popupType, text=$text, name=$name)"
    }
}
