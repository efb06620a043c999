/*
 * Declares the suspending lookup of one user's chats, returned as ChatsData wrapped in an
 * OperationResult.
 */
package com.valvorix.common.common_bl.chats.domen

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.chats.ChatsData

/**
 * The chats of the app.
 */
interface GetChatsInteractor {

    suspend fun getChatsByUser(userId: String): OperationResult<ChatsData>
}
