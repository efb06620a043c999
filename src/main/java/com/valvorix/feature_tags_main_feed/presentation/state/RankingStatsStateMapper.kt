/*
 * Places ranking-stats widgets into the feed render list at one shared fixed slot, one widget for
 * a team's players and one for a tournament. Each method returns the state untouched when its raw
 * data is null.
 */
package com.valvorix.feature_tags_main_feed.presentation.state

import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsMapper

internal class RankingStatsStateMapper(
    private val rankingStatsUIMapper: RankStatsMapper,
) {
    fun appendRankingStats(state: MainFeedState): MainFeedState {
        if (state.teamPlayersRankingStatsRawData == null) return state

        val renderItems = state.renderItems.toMutableList()
        val rankingStats = rankingStatsUIMapper.mapPlayerStatsInTeam(state.teamPlayersRankingStatsRawData)
        // If the mapper yields null, the method returns a copy whose list equals the original.
        if (rankingStats != null) {
            // Insert at the widget position, or append when the list is shorter
            renderItems.add(
                if (STATS_WIDGET_POSITION >= renderItems.size) renderItems.lastIndex + 1 else STATS_WIDGET_POSITION,
                rankingStats
            )
        }
        return state.copy(renderItems = renderItems)
    }

    fun appendTournamentRankingStats(state: MainFeedState): MainFeedState {
        if (state.tournamentPlayersRankingStatsRawData == null) return state

        val renderItems = state.renderItems.toMutableList()
        val rankingStats = rankingStatsUIMapper.mapTournamentStats(state.tournamentPlayersRankingStatsRawData)
        if (rankingStats != null) {
            renderItems.add(
                if (STATS_WIDGET_POSITION >= renderItems.size) renderItems.lastIndex + 1 else STATS_WIDGET_POSITION,
                rankingStats
            )
        }
        return state.copy(renderItems = renderItems)
    }

    private companion object {
        /**
         * Both methods use this slot. With 15 items, calling the team method and then the
         * tournament method puts the tournament widget at 9 and pushes the team widget to 10. With
         * 5 items, both widgets are appended in call order.
         */
        const val STATS_WIDGET_POSITION = 9
    }
}
