/*
 * Builds the filter panel model from screen state: a season selector and a tournament selector,
 * each with its list of options and the title of the current choice. The tournament selector
 * follows whichever season the season lookup resolved to, so both selectors stay consistent even
 * when the stored selection no longer exists.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.mapper

import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonStatisticsFilter
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonStatisticsFilterItem
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonStatisticsFilterSelectorUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonStatisticsSelectorModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState

class PersonStatisticsFilterMapper {
    fun map(state: PersonStatisticsScreenState): PersonStatisticsSelectorModel {

        val seasonFilter = buildSeasonFilter(state)
        val tournamentFilter = buildTournamentFilter(state)
        // The list always has two positions, with season first; either one is null when
        // seasonsData is null or the list it draws from is empty.
        val filters = listOf(seasonFilter, tournamentFilter)

        return PersonStatisticsSelectorModel(
            id = "person_statistics_filter_panel_item_id",
            filters = filters,
        )
    }

    private fun buildSeasonFilter(state: PersonStatisticsScreenState): PersonStatisticsFilterSelectorUIModel? {
        val data = state.seasonsData ?: return null
        val items = data.seasonsAndTournaments
        // Falls back to the first season when the selected name is absent. For example, seasons A
        // and B with selection C give the title A. An empty season list returns null.
        val currentItem = items.firstOrNull { it.name == state.selectedSeasonName } ?: items.firstOrNull() ?: return null

        return PersonStatisticsFilterSelectorUIModel(
            title = currentItem.name,
            availableFilters = items.map { season ->
                PersonStatisticsFilterItem(id = season.name, text = season.name, type = PersonStatisticsFilter.BY_SEASON)
            },
        )
    }

    private fun buildTournamentFilter(state: PersonStatisticsScreenState): PersonStatisticsFilterSelectorUIModel? {
        val data = state.seasonsData ?: return null
        // Repeats the season lookup from buildSeasonFilter, so the tournaments offered belong to
        // the same season whose name is the season title.
        val currentSeason = data.seasonsAndTournaments.firstOrNull { it.name == state.selectedSeasonName } ?: data.seasonsAndTournaments.firstOrNull() ?: return null
        val tournaments = currentSeason.tournaments
        // Uses the same fallback by id. Tournament options use the tournament id as their id,
        // while season options use the season name.
        val currentTournament = tournaments.firstOrNull { it.id == state.selectedTournamentId } ?: tournaments.firstOrNull() ?: return null
        return PersonStatisticsFilterSelectorUIModel(
            title = currentTournament.name,
            availableFilters = tournaments.map { item ->
                PersonStatisticsFilterItem(id = item.id, text = item.name, type = PersonStatisticsFilter.BY_TOURNAMENT)
            },
        )
    }
}
