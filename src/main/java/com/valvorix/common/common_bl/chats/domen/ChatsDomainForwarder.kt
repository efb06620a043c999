/*
 * Implements GetChatsInteractor by returning ChatsRepository.getChats for the given user id,
 * without change.
 */
package com.valvorix.common.common_bl.chats.domen

internal class ChatsDomainForwarder(
    private val chatsRepository: ChatsRepository,
) : GetChatsInteractor {
    public override suspend fun getChatsByUser(userId: String) = chatsRepository.getChats(userId)
}
