/*
 * Declares the two suspending lookups the table tab needs, both reporting failure through
 * OperationResult.
 */
package com.valvorix.features.match.feature_match_table.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.MatchTableTabData

/**
 * Source of the table tab: the match's season and the table data for it.
 */
interface MatchTableRepository {
    suspend fun getMatchSeasonId(matchId: String): OperationResult<String>

    /**
     * Needs the season id from getMatchSeasonId, so callers resolve the season before asking for
     * the table.
     */
    suspend fun getMatchTableTabData(matchId: String, seasonId: String): OperationResult<MatchTableTabData>
}
