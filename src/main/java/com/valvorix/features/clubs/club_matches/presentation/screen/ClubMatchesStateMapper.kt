/*
 * Turns the matches screen state into a TeamMatchesIntent request holding the team id, the season
 * ids picked from the filter state and an optional result filter. Selection of the team season and
 * its tournament narrows which season ids are sent.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen

import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.core.core_network.models.TeamMatchesIntent
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import com.valvorix.features.clubs.club_matches.presentation.screen.state.TabMatchResult
import com.valvorix.features.clubs.club_matches.presentation.screen.state.TeamMatchesFiltersState

class ClubMatchesStateMapper {

    fun toFilterParams(state: ClubMatchesScreenState): TeamMatchesIntent =
        TeamMatchesIntent(
            seasonsIds = buildMatchItems(state.matchFiltersState),
            teamId = state.objectId,
            result = toMatchResultState(state.matchFiltersState.tabMatchResultFilter),
        )

    /**
     * Returns an empty list when filtersData or teamSeasons is null or teamSeasons is empty, since
     * nothing is left to fall back to.
     */
    private fun buildMatchItems(
        filters: TeamMatchesFiltersState,
    ): List<String> {
        // Falls back to the first team season when the selected one is not found
        val teamSeason = filters.filtersData?.teamSeasons?.find {
            it.name == filters.selectedTeamSeasonName
        } ?: filters.filtersData?.teamSeasons?.firstOrNull() ?: return emptyList()

        // With an empty selectedTournamentId every season id is sent; otherwise only matching
        // ones, e.g. seasons s1 (tournament t1) and s2 (t2) with t2 selected give [s2].
        return if (filters.selectedTournamentId.isEmpty()) {
            teamSeason.seasons.map { it.id }
        } else {
            teamSeason.seasons.filter {
                it.tournamentId == filters.selectedTournamentId
            }.map { it.id }
        }
    }

    /**
     * ALL maps to null, so the intent carries no result filter; LOST maps to
     * MatchResultState.LOSE.
     */
    private fun toMatchResultState(result: TabMatchResult): MatchResultState? = when (result) {
        TabMatchResult.ALL -> null
        TabMatchResult.WIN -> MatchResultState.WIN
        TabMatchResult.DRAW -> MatchResultState.DRAW
        TabMatchResult.LOST -> MatchResultState.LOSE
    }
}
