/*
 * A single suspend call for an optional AdsBannerModel in an OperationResult; null inside a
 * successful result is an outcome that callers must handle.
 */
package com.valvorix.common.common_bl.ads.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdsBannerModel


interface GetInterstitialAdUseCase {
    /**
     * Suspend-style call: the Continuation resumes the caller, and the return value may be a
     * suspension marker.
     */
    suspend fun getInterstitialAd(): OperationResult<AdsBannerModel?>
}
