/*
 * A single suspend call for an AdUnit in an OperationResult; even a successful result can hold
 * null, so check both.
 */
package com.valvorix.common.common_bl.ads.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdUnit

interface GetAdsBlockUseCase {
    /**
     * The banner ad unit placed between chat messages or comments; null when there is none.
     */
    suspend fun getAdsBlock(): OperationResult<AdUnit?>
}
