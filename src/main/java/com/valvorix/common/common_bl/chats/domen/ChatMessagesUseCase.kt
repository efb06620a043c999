/*
 * A single suspend call from a GetChatMessagesIntent to ChatMessagesData in an OperationResult,
 * the same signature as ChatsRepository.getChatMessages.
 */
package com.valvorix.common.common_bl.chats.domen

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.chats.ChatMessagesData
import com.valvorix.core.core_network.models.chats.GetChatMessagesIntent

/**
 * One page of a chat's messages, in the direction the intent gives.
 */
interface ChatMessagesUseCase {

    suspend fun execute(intent: GetChatMessagesIntent): OperationResult<ChatMessagesData>
}
