/*
 * Declares the match center's data access: one day's tournaments with their matches, optionally
 * narrowed to a MatchState, plus a stored Boolean flag.
 */
package com.valvorix.features.matches.feature_match_center.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.core.core_network.models.match_center.MatchCenterData

/**
 * Match center data and the swipe menu hint flag.
 */
interface MatchRepository {
    /**
     * The caller supplies the day and the time zone, so results depend on those arguments rather
     * than on the repository's own clock.
     */
    suspend fun loadTournamentsWithMatches(
        selectedDate: String,
        timeZone: String,
        matchState: MatchState?,
    ): OperationResult<MatchCenterData>

    /**
     * Takes the value to store and pairs with getShownSwipeMenuFlag; both report failure through
     * OperationResult.
     */
    suspend fun setShownSwipeMenuFlag(shown: Boolean): OperationResult<Unit>

    suspend fun getShownSwipeMenuFlag(): OperationResult<Boolean>
}
