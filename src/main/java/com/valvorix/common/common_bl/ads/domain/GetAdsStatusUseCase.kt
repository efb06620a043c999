/*
 * A single suspend call for an optional AdsHeader in an OperationResult, so either a failure or a
 * null value can come back.
 */
package com.valvorix.common.common_bl.ads.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdsHeader


interface GetAdsStatusUseCase {
    /**
     * The header banner's ad unit; null when there is none to show.
     */
    suspend fun getAdsStatus(): OperationResult<AdsHeader?>
}
