/*
 * Carries a chat id, the message text and an optional related message id.
 */
package com.valvorix.core.core_network.models.chats

data class SendChatMessageIntent(
    val chatId: String,
    val text:   String,
    val relatedMessageId: String?
)
