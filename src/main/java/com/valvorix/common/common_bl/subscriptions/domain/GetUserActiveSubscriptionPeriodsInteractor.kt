/*
 * Argument-free suspend call returning a list of SubscriptionPeriodType in OperationResult; the
 * list can hold none, one or several periods.
 */
package com.valvorix.common.common_bl.subscriptions.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPeriodType

/**
 * The periods of the user's active subscriptions.
 */
interface GetUserActiveSubscriptionPeriodsInteractor {

    suspend fun execute(): OperationResult<List<SubscriptionPeriodType>>
}
