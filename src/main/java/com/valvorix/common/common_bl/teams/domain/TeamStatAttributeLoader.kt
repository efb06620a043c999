/*
 * Suspend contract pairing a team id with one TeamStatAttribute; the success value is typed only
 * as Any, so callers need a cast to use it.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute

/**
 * Loads a single statistic, chosen by teamStatAttribute, for the team.
 */
interface TeamStatAttributeLoader {

    suspend fun loadTeamStat(teamId: String, attribute: TeamStatAttribute): OperationResult<Any>
}
