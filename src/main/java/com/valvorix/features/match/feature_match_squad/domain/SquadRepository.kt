/*
 * Declares the suspending repository contract that loads one match's squad data by match id,
 * wrapped in an OperationResult.
 */
package com.valvorix.features.match.feature_match_squad.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.MatchSquadMatchModel

interface SquadRepository {
    suspend fun loadSquad(matchId: String): OperationResult<MatchSquadMatchModel>
}
