/*
 * Fills a lazy list with one TournamentTopPlayerRankStatsViews card per entry of a
 * RankingStatsTeamsUIModel's rankingStats. The class is itself a LazyListScope content function,
 * so an instance can be passed wherever a lazy list expects its content block, and every card gets
 * the same stored click callback.
 */
package com.valvorix.common.common_ui.presentation.compose.common.teams_player_rank

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier

import com.valvorix.common.common_ui.presentation.compose.common.tournament_player_rank.TournamentTopPlayerRankStatsViews
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankingStatsTeamsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TopThreePlayersStatsUIModel

internal class TeamsTopPlayersRankStatsViewsWidgetMatchTeamsTopPlayerRankStatsViewsWidgetClosure1x3x1x1(
    private val stats: RankingStatsTeamsUIModel,
    private val onPlayerClick: (TopThreePlayersStatsUIModel) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        val items = stats.rankingStats
        // Each entry is keyed by its statAttribute, so these values must be distinct: Compose
        // rejects duplicate keys within one lazy list. Stable keys also let a card keep its state
        // when entries move. An empty list adds no items.
        lazyRow.items(
            items = items,
            key = { item -> item.statAttribute }
        ) { item ->
            // Each card takes a fraction of the parent's size so the next one peeks in
            TournamentTopPlayerRankStatsViews(
                modifier = Modifier.a(0.8f),
                topPlayer = item,
                onPlayerClick = onPlayerClick
            )
        }
    }
}
