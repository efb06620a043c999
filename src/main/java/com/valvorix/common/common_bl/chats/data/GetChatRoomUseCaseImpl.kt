/*
 * Implements ChatsSubscription by passing the chat id and the current user id straight to
 * ChatsRepository.getChatRoom and returning that result unchanged.
 */
package com.valvorix.common.common_bl.chats.data

import com.valvorix.common.common_bl.chats.domen.ChatsRepository
import com.valvorix.common.common_bl.chats.domen.ChatsSubscription

internal class GetChatRoomUseCaseImpl(
    private val chatsRepository: ChatsRepository,
) : ChatsSubscription {
    override suspend fun execute(chatId: String, currentUserId: String) = chatsRepository.getChatRoom(chatId, currentUserId)
}
