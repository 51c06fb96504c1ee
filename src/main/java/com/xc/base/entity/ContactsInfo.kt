package com.xc.base.entity

/**
 * 手机通讯录联系人
 */
data class ContactsInfo(
    var contactName: String? = null,
    var phoneNumber: String? = null
)
