/*
 * Adapts ChatsRepository.deleteChatMessage to the ChatsRepository2 interface, passing the message
 * id through and returning its OperationResult unchanged.
 */
package com.valvorix.common.common_bl.chats.data

import com.valvorix.common.common_bl.chats.domen.ChatsRepository
import com.valvorix.common.common_bl.chats.domen.ChatsRepository2
import com.valvorix.common.common_models.domain.OperationResult

class ChatMessageDeleteUseCaseImpl(
    private val chatsRepository: ChatsRepository,
) : ChatsRepository2 {

    override suspend fun execute(messageId: String): OperationResult<Unit> {
        return chatsRepository.deleteChatMessage(messageId)
    }
}
