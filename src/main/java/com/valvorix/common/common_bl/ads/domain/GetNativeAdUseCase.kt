/*
 * A single suspend call returning a non-null list of AdBookmakerWidgetModel in an OperationResult,
 * so having none can only come back as an empty list or a failure.
 */
package com.valvorix.common.common_bl.ads.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdBookmakerWidgetModel


interface GetNativeAdUseCase {
    /**
     * Suspend-style call: the Continuation resumes the caller, and the return value may be a
     * suspension marker.
     */
    suspend fun getNativeAd(): OperationResult<List<AdBookmakerWidgetModel>>
}
