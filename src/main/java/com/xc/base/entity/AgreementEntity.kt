/*
 * Carries one agreement record: the id, name, number and URL are required non-null strings, while
 * the audit and bank channel fields may be null.
 */
package com.xc.base.entity

data class AgreementEntity(
    /*
        协议Id
     */
    var id: String,
    var remark: String?,
    var revision: String?,
    var createdBy: String?,
    var createdTime: String?,
    var updatedBy: String?,
    var updatedTime: String?,
    var bankChannel: String?,
    var agreementName: String, //  协议名
    var agreementNo: String, //   协议编号
    var agreementUrl: String, // 协议Url
)
