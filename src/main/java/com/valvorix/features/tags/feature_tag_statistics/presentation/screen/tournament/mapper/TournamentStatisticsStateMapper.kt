/*
 * Builds the flat list of feed items for the tournament statistics screen from a
 * TournamentStatisticsScreenState. toUiState always adds three header rows first: the
 * players/teams switcher, the season selector and the search field. It then appends rank-stat
 * groups for the selected entity type, keeping only groups whose statAttributeTitle contains the
 * search text, ignoring case. Button titles come from resourceManager, and group building is
 * delegated to rankStatsUIMapper.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.mapper

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.season.SeasonOption
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsGroupMapper
import com.valvorix.common.common_ui.presentation.ui_model.squad.ButtonSwitcherUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model.SearchFieldUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model.SeasonDropDownSelectorUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model.SeasonSelectorPayload
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model.StatEntityType
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model.TournamentButtonsSwitcherUIModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsRenderItems
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState

class TournamentStatisticsStateMapper(
    private val resourceManager: ResourceManager,
    private val rankStatsUIMapper: RankStatsGroupMapper,
) {

    /**
     * Each call creates a new list, so the returned render items never share a list with earlier
     * results.
     */
    fun toUiState(state: TournamentStatisticsScreenState): TournamentStatisticsRenderItems {
        val items = mutableListOf<FeedItem>()
        items.add(buildEntityTypeSelector(state.statEntityType))
        // let runs even when seasons is null, so the season selector row is always added; with
        // null seasons its item list is empty.
        state.seasons.let { items.add(buildSeasonSelector(state.selectedSeason, it)) }
        items.add(SearchFieldUIModel(state.searchFieldText))
        when (state.statEntityType) {
            StatEntityType.PLAYERS -> {
                // Missing playersData or stats becomes an empty list before mapping, and the
                // player groups ask for the full-stats button.
                val playerItems =
                    rankStatsUIMapper.mapPlayerGroups(
                        state.playersData?.stats.orEmpty(),
                        showFullStatsButton = true,
                    )
                // The match is case-insensitive, so a search for "goal" keeps a group titled
                // "Goals scored". A null mapper result adds nothing.
                items.addAll(
                    playerItems.orEmpty()
                        .filter { it.statAttributeTitle.contains(state.searchFieldText, true) },
                )
            }

            StatEntityType.TEAMS -> {
                val teamItems =
                    rankStatsUIMapper.mapTeamGroups(state.teamsData?.teams.orEmpty())
                // This applies the same case-insensitive title filter as the players branch.
                items.addAll(
                    teamItems.orEmpty()
                        .filter { it.statAttributeTitle.contains(state.searchFieldText, true) },
                )
            }
        }

        // Only items is passed, in the order it was built.
        return TournamentStatisticsRenderItems(
            items,
        )
    }

    private fun buildEntityTypeSelector(
        type: StatEntityType,
    ): TournamentButtonsSwitcherUIModel {
        // Exactly one of the two buttons is marked selected, namely the one whose payload equals
        // the current type. Each button carries its enum value as the payload.
        return TournamentButtonsSwitcherUIModel(
            buttons = listOf(
                ButtonSwitcherUIModel(
                    title = resourceManager.getString(R.string.players),
                    selected = type == StatEntityType.PLAYERS,
                    payload = StatEntityType.PLAYERS,
                ),
                ButtonSwitcherUIModel(
                    title = resourceManager.getString(R.string.teams),
                    selected = type == StatEntityType.TEAMS,
                    payload = StatEntityType.TEAMS,
                ),
            ),
        )
    }

    // Without a selected season the first available one is shown
    private fun buildSeasonSelector(
        season: SeasonOption?,
        seasons: List<SeasonOption>?,
    ): SeasonDropDownSelectorUIModel = SeasonDropDownSelectorUIModel(
        SelectorUIModel(
            id = "tournament_statistics_season_selector_item_id",
            title = season?.name
                ?: seasons?.firstOrNull()?.name.orEmpty(),
            items = seasons?.map { season -> SelectorItemUIModel(season.name, SeasonSelectorPayload(season.name)) }
                ?: emptyList(),
        ),
    )
}
