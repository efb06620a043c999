/*
 * Argument-free suspend call yielding a profile id string, the kind
 * SubscriptionPurchasedInteractor.execute takes.
 */
package com.valvorix.common.common_bl.subscriptions.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * The billing profile id of this install.
 */
interface GetSubscriptionProfileIdInteractor {

    suspend fun execute(): OperationResult<String>
}
