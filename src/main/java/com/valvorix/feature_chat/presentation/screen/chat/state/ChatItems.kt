package com.valvorix.feature_chat.presentation.screen.chat.state

import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatItem

/**
 * The rows the chat list draws, newest first, as ChatMessagesUIMapper builds them.
 */
data class ChatItems(
    val items: List<ChatItem> = emptyList()
)
