/*
 * Takes a SendChatMessageIntent and returns the resulting ChatMessageModel in an OperationResult,
 * matching ChatsRepository.sendChatMessage.
 */
package com.valvorix.common.common_bl.chats.domen

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.core.core_network.models.chats.SendChatMessageIntent

/**
 * Sends a chat message.
 */
interface ChatsReadRepository {

    suspend fun execute(intent: SendChatMessageIntent): OperationResult<ChatMessageModel>
}
