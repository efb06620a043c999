/*
 * Reads and writes three stored values: the current session number, an in-app-requested flag, and
 * the session number at which the banner was closed. Only the last of these is written with a
 * value the caller supplies.
 */
package com.valvorix.features.feature_rate_us.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Suspending reads and writes of the stored rate-us state.
 */
interface RateUsRepository {

    suspend fun getCurrentSessionNumber(): OperationResult<Int>

    suspend fun isInAppRateUsRequested(): OperationResult<Boolean>

    suspend fun getRateUsBannerClosedSessionNumber(): OperationResult<Int>

    suspend fun setInAppRateUsRequested(): OperationResult<Unit>

    suspend fun setRateUsBannerClosedSessionNumber(number: Int): OperationResult<Unit>
}
