package com.valvorix.common.common_bl.user.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Binds a subscription profile to the current user.
 */
interface UserNameUpdater {

    /**
     * profileId is checked by the implementation; an empty one fails without a network call.
     */
    suspend fun updateName(profileId: String): OperationResult<Unit>
}
