/*
 * Loads match table tab data in two steps: the season id for the match is resolved first, and only
 * on success is it passed with the match id to fetch the table, while a season-id failure is
 * returned as is.
 */
package com.valvorix.features.match.feature_match_table.data

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_models.domain.match_new.MatchTableTabData
import com.valvorix.features.match.feature_match_table.domain.MatchTableInteractor
import com.valvorix.features.match.feature_match_table.domain.MatchTableRepository

class GetMatchTableTabDataInteractorImpl(
    private val repository: MatchTableRepository
) : MatchTableInteractor {
    override suspend fun execute(matchId: String): OperationResult<MatchTableTabData> {
        return repository.getMatchSeasonId(matchId).flatMapSuspend {
            repository.getMatchTableTabData(matchId, it)
        }
    }
}
