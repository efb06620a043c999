/*
 * Builds the same kind of card row from a RankingStatsUIModel: each rankingStats entry becomes one
 * TournamentTopPlayerRankStatsViews card, and every card shares the stored click callback. An
 * instance serves directly as a lazy list's LazyListScope content.
 */
package com.valvorix.common.common_ui.presentation.compose.common.tournament_player_rank

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier

import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankingStatsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TopThreePlayersStatsUIModel

internal class TournamentTopPlayerRankStatsViewsTournamentTopPlayerRankStatsViewsWidgetClosure1x3x1x1(
    private val stats: RankingStatsUIModel,
    private val onPlayerClick: (TopThreePlayersStatsUIModel) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        val items = stats.rankingStats
        // statAttribute is the item key, so two entries with the same value make Compose throw.
        // Nothing is emitted when rankingStats is empty.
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
