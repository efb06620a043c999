/*
 * Implements ChatsMessagesRepository by forwarding a chat id to
 * ChatsRepository.getLastChatMessageFlow and returning whatever that call produces, with no extra
 * handling.
 */
package com.valvorix.common.common_bl.chats.data

import com.valvorix.common.common_bl.chats.domen.ChatsMessagesRepository
import com.valvorix.common.common_bl.chats.domen.ChatsRepository

internal class GetLastChatMessageFlowUseCaseImpl(
    private val chatsRepository: ChatsRepository,
) : ChatsMessagesRepository {
    public override suspend fun execute(chatId: String) = chatsRepository.getLastChatMessageFlow(chatId)
}
