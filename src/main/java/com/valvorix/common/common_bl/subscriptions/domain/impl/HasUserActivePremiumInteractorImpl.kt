/*
 * Asks the subscriptions manager whether the user has an active subscription and returns its
 * OperationResult, logging failures.
 */
package com.valvorix.common.common_bl.subscriptions.domain.impl

import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor

internal class HasUserActivePremiumInteractorImpl(premiumSubscriptionsManager: SubscriptionsInteractor) : HasUserActivePremiumInteractor {
    private val premiumManager = premiumSubscriptionsManager

    override suspend fun execute(value: Boolean): OperationResult<Boolean> {
        // The Boolean argument is forwarded untouched to userHasActiveSubscription, which defines
        // what it means.
        return premiumManager.userHasActiveSubscription(value).onFailure { Logger.logError(it) }
    }
}
