/*
 * A suspend call that deletes a message by id, matching ChatsRepository.deleteChatMessage.
 */
package com.valvorix.common.common_bl.chats.domen

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Deletes one chat message.
 */
interface ChatsRepository2 {

    suspend fun execute(messageId: String): OperationResult<Unit>
}
