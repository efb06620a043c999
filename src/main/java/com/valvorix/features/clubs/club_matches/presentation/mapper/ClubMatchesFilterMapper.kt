/*
 * Builds the filter panel for a club's matches screen from the screen state. map reads the loaded
 * filter data and asks three builders for a season selector, a tournament selector and a result
 * selector, dropping any builder that returns null. The season and tournament builders pick the
 * selected season the same way: the season whose name matches the state, or else the first season.
 * Because of that shared rule, the tournament list always follows the season shown in the season
 * selector. Display strings come from the ResourceManager given at construction.
 */
package com.valvorix.features.clubs.club_matches.presentation.mapper

import com.valvorix.common.common_models.domain.match.MatchTeamFilters
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterSelectorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterType
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesSelectorUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import com.valvorix.features.clubs.club_matches.presentation.screen.state.TabMatchResult
import com.valvorix.features.clubs.club_matches.presentation.screen.state.TeamMatchesFiltersState

class ClubMatchesFilterMapper(
    private val resourceManager: ResourceManager
) {
    fun map(state: ClubMatchesScreenState): MatchesSelectorUIModel<MatchesFilterSelectorUIModel<MatchesFilterItem>>? {
        // Without loaded filter data no panel is built, so the caller gets null rather than a
        // panel with no selectors.
        val filtersData = state.matchFiltersState.filtersData ?: return null
        // listOfNotNull keeps the order season, tournament, result and drops the missing ones. For
        // example, in CALENDAR mode the result selector is dropped, leaving at most two selectors.
        val filters = listOfNotNull(
            seasonFilter(state.matchFiltersState, filtersData),
            tournamentFilter(state.matchFiltersState, filtersData),
            resultFilter(state.matchFiltersState),
        )
        return MatchesSelectorUIModel(
            itemId = "team_filter_panel_item_id",
            selectorItems = filters
        )
    }

    private fun seasonFilter(
        state: TeamMatchesFiltersState,
        filtersData: MatchTeamFilters
    ): MatchesFilterSelectorUIModel<MatchesFilterItem>? {
        if (filtersData.teamSeasons.isEmpty()) return null
        // A stale or null selected name falls back to the first season, so the title names a real
        // season whenever the list is non-empty.
        val selectedSeason = filtersData.teamSeasons.firstOrNull { it.name == state.selectedTeamSeasonName }
            ?: filtersData.teamSeasons.firstOrNull()
        val itemList = filtersData.teamSeasons.map {
            MatchesFilterItem(
                id = it.name,
                text = it.name,
                type = MatchesFilterType.BY_SEASON
            )
        }
        return MatchesFilterSelectorUIModel(
            title = selectedSeason?.name.orEmpty(),
            availableFilters = itemList
        )
    }

    private fun tournamentFilter(
        state: TeamMatchesFiltersState,
        filtersData: MatchTeamFilters
    ): MatchesFilterSelectorUIModel<MatchesFilterItem>? {
        // This repeats the season choice from seasonFilter, so both selectors agree on which
        // season is active.
        val selectedSeason = filtersData.teamSeasons.firstOrNull { it.name == state.selectedTeamSeasonName }
            ?: filtersData.teamSeasons.firstOrNull()
        // Tournaments are limited to those listed in the selected season's entries. A season with
        // no entries yields no ids, which hides this selector through the empty check below.
        val selectedTournamentIds = selectedSeason?.seasons.orEmpty().map { it.tournamentId }
        val tournamentList = filtersData.tournaments.filter { it.id in selectedTournamentIds }
        if (tournamentList.isEmpty()) return null
        // If nothing matches, for instance when selectedTournamentId belongs to another season's
        // tournament, the title falls back to the all-tournaments text.
        val selectedTournament = tournamentList.firstOrNull { it.id == state.selectedTournamentId }
        // The all-tournaments entry is placed ahead of the season's tournaments in
        // availableFilters.
        val allItem = MatchesFilterItem(
            id = "",
            text = resourceManager.getString(R.string.all_tournaments),
            type = MatchesFilterType.BY_TOURNAMENT
        )
        val itemList = tournamentList.map {
            MatchesFilterItem(
                id = it.id,
                text = it.name,
                type = MatchesFilterType.BY_TOURNAMENT
            )
        }
        return MatchesFilterSelectorUIModel(
            title = selectedTournament?.name ?: resourceManager.getString(R.string.all_tournaments),
            availableFilters = listOf(allItem) + itemList
        )
    }

    private fun resultFilter(
        state: TeamMatchesFiltersState
    ): MatchesFilterSelectorUIModel<MatchesFilterItem>? {
        // Calendar mode has no result selector, so null removes it from the panel.
        if (state.selectedMode == ClubMatchesMode.CALENDAR) return null
        // Ids are the TabMatchResult constant names and texts come from resultText, so both stay
        // tied to the same four values in a fixed order: all, win, loss, draw.
        val itemList = listOf(
            MatchesFilterItem(
                id = TabMatchResult.ALL.name,
                text = resultText(TabMatchResult.ALL),
                type = MatchesFilterType.BY_RESULT
            ),
            MatchesFilterItem(
                id = TabMatchResult.WIN.name,
                text = resultText(TabMatchResult.WIN),
                type = MatchesFilterType.BY_RESULT
            ),
            MatchesFilterItem(
                id = TabMatchResult.LOST.name,
                text = resultText(TabMatchResult.LOST),
                type = MatchesFilterType.BY_RESULT
            ),
            MatchesFilterItem(
                id = TabMatchResult.DRAW.name,
                text = resultText(TabMatchResult.DRAW),
                type = MatchesFilterType.BY_RESULT
            ),
        )
        return MatchesFilterSelectorUIModel(
            title = resultText(state.tabMatchResultFilter),
            availableFilters = itemList
        )
    }

    private fun resultText(result: TabMatchResult): String =
        when (result) {
            TabMatchResult.ALL -> resourceManager.getString(R.string.all)
            TabMatchResult.WIN -> resourceManager.getString(R.string.win)
            TabMatchResult.LOST -> resourceManager.getString(R.string.loss)
            TabMatchResult.DRAW -> resourceManager.getString(R.string.draw)
        }
}
