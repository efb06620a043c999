/*
 * Declares one suspending call that takes a time zone, a league type, a date string and a new
 * MatchState, and returns MatchCenterData.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.core.core_network.models.match_center.MatchCenterData

/**
 * Suspending update of a match state, keyed by id, type and match id.
 */
interface MatchStateSource {

    suspend fun updateMatchState(timeZone: String, leaguesType: String, date: String, newStateValue: MatchState): MatchCenterData
}
