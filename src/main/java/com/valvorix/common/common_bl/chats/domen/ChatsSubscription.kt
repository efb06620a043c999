/*
 * Looks up a ChatModel from a chat id and an entity id, the same signature as
 * ChatsRepository.getChatRoom.
 */
package com.valvorix.common.common_bl.chats.domen

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.chat.ChatModel

/**
 * The chat room of an entity.
 */
interface ChatsSubscription {

    suspend fun execute(chatId: String, entityId: String): OperationResult<ChatModel>
}
