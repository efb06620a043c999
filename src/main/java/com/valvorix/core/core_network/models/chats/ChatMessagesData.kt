/*
 * Holds one page of chat messages, with flags and cursor strings for reaching the neighbouring
 * pages.
 */
package com.valvorix.core.core_network.models.chats

import com.valvorix.common.common_models.domain.chat.ChatMessageModel

data class ChatMessagesData(
    val messages:    List<ChatMessageModel>,
    val hasPrevious: Boolean,
    val hasNext:     Boolean,
    val cursorNext:  String,
    val cursorPrev:  String
)
