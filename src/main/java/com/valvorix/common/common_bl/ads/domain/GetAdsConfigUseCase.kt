/*
 * A single suspend call returning an AdUnitId in an OperationResult; the id is nullable, so
 * callers check it apart from the result.
 */
package com.valvorix.common.common_bl.ads.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdUnitId


interface GetAdsConfigUseCase {
    /**
     * Suspend-style call: the Continuation resumes the caller, and the return value may be a
     * suspension marker.
     */
    suspend fun getAdsConfig(): OperationResult<AdUnitId?>
}
