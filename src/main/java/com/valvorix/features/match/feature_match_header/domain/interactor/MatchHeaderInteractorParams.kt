/*
 * Second header contract: loadMatchHeader takes the match id and wraps the MatchHeaderData in an
 * OperationResult.
 */
package com.valvorix.features.match.feature_match_header.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.MatchHeaderData

/**
 * Source of the match header data.
 */
interface MatchHeaderInteractorParams {
    suspend fun loadMatchHeader(id: String): OperationResult<MatchHeaderData>
}
