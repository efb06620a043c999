/*
 * Builds the players-ranking block of the squad list from the screen state. Both header teams must
 * be known and both must have top-player stats; the stats of the selected team are then mapped and
 * wrapped with a home/away switcher into one RankingStatsTeamsUIModel. The result holds at most
 * one entry and is empty whenever a prerequisite is missing.
 */
package com.valvorix.features.match.feature_match_squad.presentation.mapper

import com.valvorix.common.common_models.domain.match_new.MatchSquadTeamModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsMapper
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.MatchTeamsSwitcherUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankingStatsTeamsUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadScreenState

class MatchSquadPlayerRankingMapper(
    private val rankingStatsUIMapper: RankStatsMapper,
    private val resourceManager: ResourceManager,
) {
    fun mapPlayerRankingItems(state: MatchSquadScreenState): List<Any> {
        val homeTeam = state.data?.header?.homeTeam
        val awayTeam = state.data?.header?.awayTeam
        // Without both header teams no switcher can be built, and no switcher means no block at
        // all.
        val teamSwitcherItem: MatchTeamsSwitcherUIModel? = if (homeTeam != null && awayTeam != null) {
            createRankingSwitcherItem(homeTeam, awayTeam, state.selectedTopPlayersTeamId)
        } else {
            null
        }
        if (teamSwitcherItem == null) return emptyList()
        if (state.homeTeamTopPlayers?.playersStats.isNullOrEmpty() ||
            state.awayTeamTopPlayers?.playersStats.isNullOrEmpty()
        ) return emptyList()
        // Only an exact match with the away tagId picks the away stats; any other id, including
        // one naming neither team, falls back to home.
        val selectedTeamStats = if (state.selectedTopPlayersTeamId == state.data?.header?.awayTeam?.tagId) {
            state.awayTeamTopPlayers
        } else {
            state.homeTeamTopPlayers
        } ?: return emptyList()
        val fullStatUIItems = rankingStatsUIMapper.mapStatEntries(selectedTeamStats.playersStats)
        // The id carries the selected team, e.g. selected "t7" gives
        // player_ranking_stats_in_team_t7_item_id, so it changes on each switch; a null result
        // from mapStatEntries becomes an empty stats list.
        return listOf(
            RankingStatsTeamsUIModel(
                id = "player_ranking_stats_in_team_${state.selectedTopPlayersTeamId}_item_id",
                bestInSeasonTitle = resourceManager.getString(R.string.players_ranking),
                rankingStats = fullStatUIItems ?: emptyList(),
                teamsSwitcherUIModel = teamSwitcherItem,
            ),
        )
    }

    /**
     * selectedTeamId is copied as given; nothing checks that it equals either tagId.
     */
    private fun createRankingSwitcherItem(
        homeTeam: MatchSquadTeamModel,
        awayTeam: MatchSquadTeamModel,
        selectedTeamTagId: String,
    ) = MatchTeamsSwitcherUIModel(
        id = "player_ranking_stats_in_teams_switcher_item_id",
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
