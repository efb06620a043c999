/*
 * Declares the suspending data source that fetches the squad data of one match by id, returning
 * success or failure as an OperationResult.
 */
package com.valvorix.features.match.feature_match_squad.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.MatchSquadMatchModel

interface SquadDataSource {
    /**
     * The squad tab data of the match with this id.
     */
    suspend fun fetchSquad(id: String): OperationResult<MatchSquadMatchModel>
}
