/*
 * Suspending load driven by a whole TeamMatchesIntent rather than a match id; the result is
 * untyped Any?.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult

import com.valvorix.core.core_network.models.TeamMatchesIntent

interface MatchDetailsLoader {

    suspend fun loadMatchDetails(teamMatchesIntent: TeamMatchesIntent): OperationResult<Any?>
}
