/*
 * Narrows the shared TableRepository to the team-table load only, forwarding team id, season and
 * tournament id unchanged, so results and failure logging come from that repository.
 */
package com.valvorix.common.common_bl.table.data.team

import com.valvorix.common.common_bl.table.domen.TableRepository
import com.valvorix.common.common_bl.table.domen.team.TeamTableRepository

class TeamTableRepositoryImpl(private val repository: TableRepository) : TeamTableRepository {

    override suspend fun loadTeamTable(
        teamId: String,
        season: String,
        tournamentId: String
    ) =
        repository.loadTeamTable(
            teamId = teamId,
            season = season,
            tournamentId = tournamentId
        )
}
