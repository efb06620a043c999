package com.valvorix.common.common_bl.chats.domen

import com.valvorix.common.common_models.domain.OperationResult

/**
 * The chats of the app.
 */
interface GetChatsInteractor {

    suspend fun getChatsByUser(userId: String): OperationResult<Any>
}
