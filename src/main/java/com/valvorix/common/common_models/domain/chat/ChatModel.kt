/*
 * Summarises a chat with its pinned state, its name and optional last and first unread messages.
 */
package com.valvorix.common.common_models.domain.chat

data class ChatModel(
    val id: String,
    val pinned: Boolean,
    val name: String,
    val lastMessage: ChatMessageModel?,
    val firstUnreadMessage: ChatMessageModel?,
)
