/*
 * execute suspends and returns a Flow for one chat id; messages arrive only while that Flow is
 * collected.
 */
package com.valvorix.common.common_bl.chats.domen

import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import kotlinx.coroutines.flow.Flow

/**
 * New messages of a chat as they arrive.
 */
interface ChatsMessagesRepository {

    suspend fun execute(chatId: String): Flow<ChatMessageModel>
}
