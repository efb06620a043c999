/*
 * Implements TeamAchievementsLoader by forwarding the team id to loadTeamTopPlayersStats and
 * returning that call's result unchanged.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.TeamAchievementsLoader
import com.valvorix.common.common_bl.teams.domain.TeamsRepository

class GetTeamSummaryInteractorImpl(private val repository: TeamsRepository) : TeamAchievementsLoader {

    override suspend fun loadTeamAchievements(teamId: String) =
        repository.loadTeamTopPlayersStats(teamId)

}
