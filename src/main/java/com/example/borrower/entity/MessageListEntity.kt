package com.example.borrower.entity

/**
 * 站内消息列表
 */
data class MessageListEntity(
    var appStationMsgVOList: MutableList<MessageEntity> = mutableListOf(),
)
