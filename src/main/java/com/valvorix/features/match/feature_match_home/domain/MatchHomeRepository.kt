/*
 * Home tab loading in two steps: first the match's season id, then the tab data for that match and
 * season.
 */
package com.valvorix.features.match.feature_match_home.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.MatchHomeTabData

interface MatchHomeRepository {
    /**
     * The id of the season the match belongs to.
     */
    suspend fun getMatchSeasonId(matchId: String): OperationResult<String>

    suspend fun getMatchHomeTabData(matchId: String, seasonId: String): OperationResult<MatchHomeTabData>
}
