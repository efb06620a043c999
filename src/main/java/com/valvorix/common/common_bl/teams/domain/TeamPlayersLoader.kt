/*
 * An omitted limit is null and omitted filters is an empty list; the success value is typed only
 * as Any.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute

interface TeamPlayersLoader {

    suspend fun loadTeamPlayers(teamId: String, limit: Int? = null, filters: List<TeamStatAttribute> = emptyList()): OperationResult<Any>
}
