/*
 * Use case that hands the GetChatMessagesIntent straight to ChatsRepository.getChatMessages and
 * returns its OperationResult, adding no caching, mapping or error handling of its own.
 */
package com.valvorix.common.common_bl.chats.data

import com.valvorix.common.common_bl.chats.domen.ChatMessagesUseCase
import com.valvorix.common.common_bl.chats.domen.ChatsRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.chats.ChatMessagesData
import com.valvorix.core.core_network.models.chats.GetChatMessagesIntent

class GetChatMessagesUseCaseImpl(
    private val repository: ChatsRepository,
) : ChatMessagesUseCase {

    override suspend fun execute(intent: GetChatMessagesIntent): OperationResult<ChatMessagesData> {
        return repository.getChatMessages(intent)
    }
}
