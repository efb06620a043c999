/*
 * Unlike its neighbours it returns Unit, so callers get no OperationResult to check.
 */
package com.valvorix.common.common_bl.subscriptions.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Reports a finished purchase for a billing profile.
 */
interface SubscriptionPurchasedInteractor {

    suspend fun execute(profileId: String)
}
