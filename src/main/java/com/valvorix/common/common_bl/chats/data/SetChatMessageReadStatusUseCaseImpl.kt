/*
 * Implements ChatsSettings by delegating execute to ChatsRepository.setChatMessageReadStatus with
 * the same chat and message ids, and returns that call's result directly.
 */
package com.valvorix.common.common_bl.chats.data

import com.valvorix.common.common_bl.chats.domen.ChatsRepository
import com.valvorix.common.common_bl.chats.domen.ChatsSettings

internal class SetChatMessageReadStatusUseCaseImpl(
    private val chatsRepository: ChatsRepository,
) : ChatsSettings {
    public override suspend fun execute(chatId: String, messageId: String) = chatsRepository.setChatMessageReadStatus(chatId, messageId)
}
