package com.example.borrower.entity

/**
 * 站内消息
 */
data class MessageEntity(
    var id: String? = null,
    var content: String? = null,
    var sendTime: String? = null,
    var repayAmount: String? = null,
    var isRead: String? = null,
)
