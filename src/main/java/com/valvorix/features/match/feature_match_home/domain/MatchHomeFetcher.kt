/*
 * Single-call contract for a match's home tab: the match id goes in and an OperationResult of
 * MatchHomeTabData comes out.
 */
package com.valvorix.features.match.feature_match_home.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.MatchHomeTabData

interface MatchHomeFetcher {
    /**
     * The home tab data of the match with this id.
     */
    suspend fun fetchMatchHome(matchId: String): OperationResult<MatchHomeTabData>
}
