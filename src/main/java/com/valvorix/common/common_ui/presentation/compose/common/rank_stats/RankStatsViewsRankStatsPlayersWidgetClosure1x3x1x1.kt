/*
 * Builds the contents of a lazy row of top-players cards from the ranking stats, passing both
 * click callbacks through unchanged. The class is itself the LazyListScope content lambda, so it
 * can be handed to a lazy row directly.
 */
package com.valvorix.common.common_ui.presentation.compose.common.rank_stats

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsWidgetUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TopPlayersRankStatsUIModel

// Content of the top-players row: one card per player, keyed by the player's id.
internal class RankStatsViewsRankStatsPlayersWidgetClosure1x3x1x1(
    private val stats: RankStatsWidgetUIModel,
    private val onPlayerClick: (tagId: String) -> Unit,
    private val onShowFullStatsClick: (statId: String) -> Unit,
) : (LazyListScope) -> Unit {

    /**
     * Ranking entries of any other type are dropped, so the row is empty when none are top-players
     * models.
     */
    override fun invoke(lazyRow: LazyListScope) {
        // Ids must be unique across these items, since Compose rejects duplicate keys. Each card
        // is sized to 80% of the row's width.
        lazyRow.items(
            items = stats.rankingStats.filterIsInstance<TopPlayersRankStatsUIModel>(),
            key = { item -> item.id },
        ) { item ->
            RankStatTopPlayers(
                modifier = Modifier.fillParentMaxWidth(
                    fraction = 0.8f,
                ),
                item = item,
                onPlayerClick = onPlayerClick,
                onShowFullStatsClick = onShowFullStatsClick,
            )
        }
    }
}
