/*
 * Suspend call returning a Boolean in OperationResult; forceRefresh is only passed on, its effect
 * set by implementations.
 */
package com.valvorix.common.common_bl.subscriptions.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Whether the user has active premium; an omitted forceRefresh is false.
 */
interface HasUserActivePremiumInteractor {

    suspend fun execute(forceRefresh: Boolean = false): OperationResult<Boolean>
}
