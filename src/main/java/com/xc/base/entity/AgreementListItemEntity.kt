/*
 * Pairs an optional contract or user name with a contract URL; both default to null.
 */
package com.xc.base.entity

data class AgreementListItemEntity (
    val name: String? = null,     //    合同名称/用户名
    val url: String? = null,    //     合同url
)
