/*
 * Fetches the Adapty profile id from the subscriptions manager as an OperationResult and sends any
 * failure to Logger.logError.
 */
package com.valvorix.common.common_bl.subscriptions.domain.impl

import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProfileIdInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor

internal class GetSubscriptionProfileIdInteractorImpl(premiumSubscriptionsManager: SubscriptionsInteractor) : GetSubscriptionProfileIdInteractor {
    private val premiumManager = premiumSubscriptionsManager

    override suspend fun execute(): OperationResult<String> {
        // Logging happens inside the interactor, so callers that ignore the failure branch still
        // leave a trace in the log.
        return premiumManager.getAdaptyProfileId().onFailure { Logger.logError(it) }
    }
}
