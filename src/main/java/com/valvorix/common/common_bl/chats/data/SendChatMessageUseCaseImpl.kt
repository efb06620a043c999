/*
 * Implements ChatsReadRepository as a pass-through: execute hands the SendChatMessageIntent
 * unchanged to ChatsRepository.sendChatMessage and returns its result, adding no validation or
 * error handling.
 */
package com.valvorix.common.common_bl.chats.data

import com.valvorix.common.common_bl.chats.domen.ChatsReadRepository
import com.valvorix.common.common_bl.chats.domen.ChatsRepository
import com.valvorix.core.core_network.models.chats.SendChatMessageIntent

internal class SendChatMessageUseCaseImpl(
    private val chatsRepository: ChatsRepository,
) : ChatsReadRepository {
    public override suspend fun execute(chatMessageSendRequest: SendChatMessageIntent) = chatsRepository.sendChatMessage(
        chatMessageSendRequest,
    )
}
