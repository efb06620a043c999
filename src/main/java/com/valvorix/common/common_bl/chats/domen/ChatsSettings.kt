/*
 * Takes a chat id and a message id, matching ChatsRepository.setChatMessageReadStatus, and returns
 * Unit.
 */
package com.valvorix.common.common_bl.chats.domen

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Marks a chat message as read.
 */
interface ChatsSettings {

    suspend fun execute(chatId: String, messageId: String): OperationResult<Unit>
}
