/*
 * Suspending load driven by a TournamentMatchesIntent instead of a match id; the result is untyped
 * Any?.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult

import com.valvorix.core.core_network.models.TournamentMatchesIntent

interface MatchScoreLoader {

    suspend fun loadMatchScore(tournamentMatchesIntent: TournamentMatchesIntent): OperationResult<Any?>
}
