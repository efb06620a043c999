package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.TeamStatsLoader
import com.valvorix.common.common_bl.teams.domain.TeamsRepository

class GetTeamMatchesInteractorImpl(private val repository: TeamsRepository) : TeamStatsLoader {

    /**
     * A null limit is forwarded as null. Any default or cap on it, and on the fields list, is left
     * to the repository.
     */
    override suspend fun loadTeamStats(
        teamId: String,
        limit: Int?,
        filters: List<StatisticFilter>,
        fields: List<String>,
    ) = repository.loadTeamStats(
        teamId = teamId,
        limit = limit,
        filters = filters,
        fields = fields,
    )

}
