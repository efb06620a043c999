/*
 * Builds the distinct tournaments a team took part in, optionally limited to seasons whose year
 * lies in a range, preferring each tournament's tag title over its plain name.
 */
package com.valvorix.core.core_network.mapper

import android.util.Range
import com.valvorix.common.common_models.domain.season.Tournament
import com.valvorix.core.core_network.GetTournamentsTeamParticipatedQuery

class SeasonMapper(
    private val commonMapper: CommonMapper
) {

    /**
     * A missing or non-numeric year is tested as 0, and a null range keeps every season. With
     * range 2019..2021, year "2020" passes and "abc" fails. Repeats are removed in first-seen
     * order, and null teamSeasons gives an empty list.
     */
    fun toSeasons(
        statTeam: GetTournamentsTeamParticipatedQuery.Stat_team,
        seasonRange: Range<Int>?
    ): List<Tournament> =
        statTeam.teamSeasons?.filterNotNull()
            ?.flatMap { it.seasons.orEmpty() }
            ?.filter { seasonRange?.contains(it?.year?.toIntOrNull() ?: 0) ?: true }
            ?.mapNotNull { it?.tournament }
            ?.map {
                Tournament(
                    id = it.id,
                    name = it.tag?.title?.defaultValue ?: it.name,
                    competitionFormat = commonMapper.toTournamentCompetitionFormat(it.competitionFormat)
                )
            }
            ?.toSet()
            ?.toList() ?: emptyList()
}
