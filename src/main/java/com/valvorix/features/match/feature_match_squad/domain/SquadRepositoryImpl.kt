/*
 * Implements the squad repository by handing every load to the SquadDataSource injected as the
 * field named repository.
 */
package com.valvorix.features.match.feature_match_squad.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.MatchSquadMatchModel

/**
 * Squad repository that hands every request straight to the squad data source.
 */
class SquadRepositoryImpl(
    private val repository: SquadDataSource,
) : SquadRepository {
    /**
     * The matchId goes through unchanged as the source's id, and the OperationResult, success or
     * error, is returned as is, with no caching or mapping.
     */
    override suspend fun loadSquad(matchId: String): OperationResult<MatchSquadMatchModel> =
        repository.fetchSquad(matchId)
}
