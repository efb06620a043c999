/*
 * Loads a match's home tab data in two repository calls: the match's season id first, then the tab
 * data for that match and season.
 */
package com.valvorix.features.match.feature_match_home.data

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.MatchHomeTabData
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.features.match.feature_match_home.domain.MatchHomeFetcher
import com.valvorix.features.match.feature_match_home.domain.MatchHomeRepository

internal class GetMatchHomeTabDataInteractorImpl(
    private val repository: MatchHomeRepository,
) : MatchHomeFetcher {
    /**
     * The season id from the first call arrives as it, so the two requests run in order.
     */
    override suspend fun fetchMatchHome(matchId: String): OperationResult<MatchHomeTabData> =
        repository.getMatchSeasonId(
            matchId = matchId,
        ).flatMapSuspend { repository.getMatchHomeTabData(matchId, it) }
}
