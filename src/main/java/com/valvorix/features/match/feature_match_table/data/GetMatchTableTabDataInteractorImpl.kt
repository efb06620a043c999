package com.valvorix.features.match.feature_match_table.data

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.features.match.feature_match_table.domain.GetMatchTableTabDataInteractor
import com.valvorix.features.match.feature_match_table.domain.MatchTableTabRepository

class GetMatchTableTabDataInteractorImpl(
    private val repository: MatchTableTabRepository
) : GetMatchTableTabDataInteractor {
    override suspend fun execute(matchId: String): OperationResult<Any?> {
        // The table request needs the season id, so it is chained onto that lookup through
        // flatMapSuspend and must come after it.
        return repository.getMatchSeasonId(matchId).flatMapSuspend {
            repository.getMatchTableTabData(matchId, it)
        }
    }
}
