package com.valvorix.features.matches.feature_match_center.domain.interactor.all

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.core.core_network.models.match_center.MatchCenterData

/**
 * Loads the match center for a day, optionally only the matches in one state.
 */
interface GetAllMatchesInteractor {
    /**
     * A null state is what the default passes, so implementations must accept null.
     */
    suspend fun execute(date: Long = System.currentTimeMillis(), type: MatchState? = null): OperationResult<MatchCenterData>
}
