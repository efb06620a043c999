/*
 * Implements TeamRangeStatsLoader by passing the team id, and an android.util.Range of ints as
 * years, to getTournamentsTeamParticipated.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import android.util.Range
import com.valvorix.common.common_bl.teams.domain.TeamRangeStatsLoader
import com.valvorix.common.common_bl.teams.domain.TeamsRepository

class GetTeamRangeInteractorImpl(private val repository: TeamsRepository) : TeamRangeStatsLoader {

    override suspend fun loadTeamStatsInRange(
        teamId: String,
        range: Range<Int>,
    ) = repository.getTournamentsTeamParticipated(
        teamId = teamId,
        years = range
    )

}
