/*
 * Two suspend reads, getDGPRString giving a String and getDGPRApplies an Int, each wrapped in an
 * OperationResult.
 */
package com.valvorix.common.common_bl.ads.domain

import com.valvorix.common.common_models.domain.OperationResult


/**
 * Suspend-style contract: each method takes the caller's Continuation and returns either a result
 * or a suspension marker.
 */
interface AdsInteractor {

    suspend fun getDGPRString(): OperationResult<String>

    suspend fun getDGPRApplies(): OperationResult<Int>
}
