/*
 * Suspend contract mapping a team id and a tournament season id to TeamRanksInTournamentModel, the
 * type TeamsRepository.loadTeamRankInTournament returns.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.team.TeamRanksInTournamentModel

/**
 * Here seasonId has no default helper, so callers always pass it explicitly.
 */
interface TeamHonorsLoader {

    suspend fun loadTeamHonors(teamId: String, tournamentSeasonId: String): OperationResult<TeamRanksInTournamentModel>
}
