/*
 * Builds the popular-lineup block of the squad list. With both header teams present it picks the
 * lineup of the selected team, maps it through the shared lineup mapper and frames it with a
 * title, a team switcher and a legend. The rows come out in a fixed order and are rendered one by
 * one by the squad list item content. A missing prerequisite yields an empty list, so the block is
 * left out rather than shown in part.
 */
package com.valvorix.features.match.feature_match_squad.presentation.mapper

import com.valvorix.common.common_models.domain.match_new.MatchSquadTeamModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.mapper.team.TeamPopularLineupMapper
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchWidgetTitle
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.MatchTeamsSwitcherUIModel
import com.valvorix.common.common_ui.presentation.ui_model.team.TeamPopularLineupLegendUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadScreenState

class MatchSquadPopularLineupMapper(
    private val teamPopularLineupUIMapper: TeamPopularLineupMapper,
    private val resourceManager: ResourceManager,
) {
    fun mapPopularLineupItems(state: MatchSquadScreenState): List<Any> {
        val homeTeam = state.data?.header?.homeTeam
        val awayTeam = state.data?.header?.awayTeam
        val teamSwitcherItem: MatchTeamsSwitcherUIModel? =
            if (homeTeam != null && awayTeam != null) {
                createPopularLineupSwitcherItem(homeTeam, awayTeam, state.selectedPopularLineupTeamId)
            } else {
                null
            }
        if (teamSwitcherItem == null) {
            return emptyList()
        }
        // Only a lineup that exists with an empty positions list stops here; a null lineup or null
        // positions passes, e.g. a null home lineup still lets a selected, non-empty away lineup
        // show.
        if (state.homeTeamPopularLineup?.positions?.isEmpty() == true ||
            state.awayTeamPopularLineup?.positions?.isEmpty() == true
        ) {
            return emptyList()
        }
        // An exact match with the away tagId picks the away lineup and any other id the home one;
        // if that pick is null the block is dropped.
        val selectedSquad =
            if (state.selectedPopularLineupTeamId == state
                    .data
                    ?.header
                    ?.awayTeam
                    ?.tagId
            ) {
                state.awayTeamPopularLineup
            } else {
                state.homeTeamPopularLineup
            } ?: return emptyList()
        val popularLineupItems = teamPopularLineupUIMapper.map(selectedSquad, state.selectedPopularLineupTeamId)
        // A null or empty season name gives the generic title; otherwise the name is formatted
        // into popular_lineup_of_team.
        val title =
            if (selectedSquad.teamSeasonName.isNullOrEmpty()) {
                resourceManager.getString(R.string.popular_lineup)
            } else {
                resourceManager.getString(R.string.popular_lineup_of_team, selectedSquad.teamSeasonName.orEmpty())
            }
        // Row order: title with a TOP_ROUNDED background, then the FLAT switcher, the mapped
        // lineup rows, and the legend last.
        return buildList {
            add(MatchWidgetTitle(title, BackgroundMainType.TOP_ROUNDED))
            add(teamSwitcherItem)
            addAll(popularLineupItems)
            add(TeamPopularLineupLegendUIModel("squad_line_up_popular_lineup_legend_item_id"))
        }
    }

    /**
     * Its id differs from the ranking switcher's id, so the two switchers never share an id; the
     * selected id is passed on unchecked.
     */
    private fun createPopularLineupSwitcherItem(
        homeTeam: MatchSquadTeamModel,
        awayTeam: MatchSquadTeamModel,
        selectedTeamTagId: String,
    ) = MatchTeamsSwitcherUIModel(
        id = "popular_lineups_in_teams_switcher_item_id",
        homeTeamIcon = homeTeam.logo,
        homeTeamTagId = homeTeam.tagId,
        homeTeamName = homeTeam.name,
        awayTeamIcon = awayTeam.logo,
        awayTeamName = awayTeam.name,
        awayTeamTagId = awayTeam.tagId,
        selectedTeamId = selectedTeamTagId,
        backgroundMainType = BackgroundMainType.FLAT,
    )
}
