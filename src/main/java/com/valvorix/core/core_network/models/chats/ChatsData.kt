package com.valvorix.core.core_network.models.chats

import com.valvorix.common.common_models.domain.chat.ChatModel

/**
 * The chat rooms of one app, in the order the server lists them.
 */
data class ChatsData(
    val chats: List<ChatModel>,
)
