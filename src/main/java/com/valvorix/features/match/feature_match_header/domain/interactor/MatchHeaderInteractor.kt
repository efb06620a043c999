/*
 * Interactor contract for the match header: one suspend fetch by match id, returning
 * MatchHeaderData inside an OperationResult.
 */
package com.valvorix.features.match.feature_match_header.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.MatchHeaderData

/**
 * Loads the header of one match.
 */
interface MatchHeaderInteractor {
    suspend fun fetchMatchHeader(matchId: String): OperationResult<MatchHeaderData>
}
