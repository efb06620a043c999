/*
 * Builds network request intents from the team and tournament match screens' state. Each public
 * builder reads the screen's filters state and hands each request field to a private helper. The
 * result tab and time mode map onto request enums, and the season choice falls back to the first
 * available season. The selected round both fills the round filter and decides the page size.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen

import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.core.core_network.models.GetMatchesIntent.MatchStatus
import com.valvorix.core.core_network.models.MatchRoundFilter
import com.valvorix.core.core_network.models.TeamMatchesIntent
import com.valvorix.core.core_network.models.TournamentMatchesIntent
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TabMatchResult
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesScreenState
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TeamMatchesFiltersState
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.FiltersState
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesScreenState

class MatchesIntentCreator {

    companion object

    fun buildTeamRequest(
        state: TagTeamMatchesScreenState
    ): TeamMatchesIntent {
        return TeamMatchesIntent(
            seasonsIds = getTeamMatches(state = state.filtersState),
            teamId = state.objectId,
            result = state.filtersState.tabMatchResultFilter.toMatchResultState()
        )
    }

    fun buildTournamentRequest(
        state: TagTournamentMatchesScreenState
    ): TournamentMatchesIntent {
        return TournamentMatchesIntent(
            seasonId = getTournamentName(state = state.filtersState),
            currentPage = state.currentPage,
            pageSize = getPageLimit(state = state),
            matchStatus = state.filtersState.selectedMode.toMatchStatus(),
            teamId = state.filtersState.selectedTeamId,
            roundFilter = buildTournamentFilter(filtersState = state.filtersState)
        )
    }

    /**
     * ALL maps to null, so the team request carries no result filter and matches of every outcome
     * are requested.
     */
    private fun TabMatchResult.toMatchResultState(): MatchResultState? {
        return when (this) {
            TabMatchResult.ALL -> null
            TabMatchResult.WIN -> MatchResultState.WIN
            TabMatchResult.LOST -> MatchResultState.LOSE
            TabMatchResult.DRAW -> MatchResultState.DRAW
        }
    }

    /**
     * CALENDAR asks for upcoming matches and RESULTS for finished ones.
     */
    private fun TabMatchesTimeMode.toMatchStatus(): MatchStatus {
        return when (this) {
            TabMatchesTimeMode.CALENDAR -> MatchStatus.FUTURE
            TabMatchesTimeMode.RESULTS -> MatchStatus.PAST
        }
    }

    /**
     * A blank round id becomes null, so no round is sent when none is picked, while the tour
     * number is passed through unchanged.
     */
    private fun buildTournamentFilter(filtersState: FiltersState) = MatchRoundFilter(
        roundId = filtersState.selectedRoundId.ifEmpty { null },
        tourNumber = filtersState.tourNumber
    )

    /**
     * With no round selected, the list pages 20 matches at a time. Once a round is chosen, the
     * limit becomes Int.MAX_VALUE, so the whole round arrives in one page.
     */
    private fun getPageLimit(state: TagTournamentMatchesScreenState): Int {
        return if (state.filtersState.selectedRoundId.isEmpty()) {
            20
        } else {
            Int.MAX_VALUE
        }
    }

    // Falls back to the first season when the selected one is not in the list
    private fun getTournamentName(state: FiltersState): String {
        // If filtersData is null or has no seasons, orEmpty yields an empty id instead of null.
        return (state.filtersData?.seasons?.firstOrNull {
            it.id == state.selectedSeasonId
        } ?: state.filtersData?.seasons?.firstOrNull())?.id.orEmpty()
    }

    /**
     * Picks the team season whose name matches the selection, otherwise the first one. For
     * example, tournament "t1" with seasons from t1, t2 and t1 yields two ids.
     */
    private fun getTeamMatches(state: TeamMatchesFiltersState): List<String> =
        (state.filtersData?.teamSeasons?.firstOrNull { it.name == state.selectedTeamSeasonName }
            ?: state.filtersData?.teamSeasons?.firstOrNull()).run {
            when {
                // Reached when filtersData is null or teamSeasons is null or empty.
                this == null -> emptyList()
                state.selectedTournamentId.isEmpty() -> this.seasons.map { it.id }
                else -> this.seasons.filter { it.tournamentId == state.selectedTournamentId }
                    .map { it.id }
            }
        }
}
