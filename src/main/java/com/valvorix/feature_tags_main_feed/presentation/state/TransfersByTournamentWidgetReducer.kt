/*
 * Rebuilds the tournament-transfers widget inside the main feed's render list.
 * withTransfersSection first strips every row the widget may have added earlier, then uses
 * indexOfNthVisible to find where the fifth content item sits and splices a top spacer and the
 * mapper's rows in at that point. Because the stripping runs on every call, reducing the same
 * state again does not stack copies of the widget.
 */
package com.valvorix.feature_tags_main_feed.presentation.state

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.news.NewsFeedItem
import com.valvorix.common.common_models.domain.posts.PostFeed
import com.valvorix.common.common_ui.presentation.mapper.TransfersByTournamentsWidgetUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.common.common_ui.presentation.ui_model.TransferItemUiModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankingStatsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.stat.KeyStatisticUIModel
import com.valvorix.common.common_ui.presentation.ui_model.transfers.TransfersByTournamentsFooterUIModel
import com.valvorix.common.common_ui.presentation.ui_model.transfers.TransfersByTournamentsHeaderUIModel

internal class TransfersByTournamentWidgetReducer(
    private val transfersByTournamentsWidgetUIMapper: TransfersByTournamentsWidgetUIMapper,
) {

    /**
     * Returns the state untouched when no tournaments are loaded. Otherwise the old widget rows
     * are removed, and new ones are added only if transfers exist, so an empty transfers list
     * leaves the feed without the widget.
     */
    fun withTransfersSection(state: MainFeedState): MainFeedState {
        if (state.transfersByTournamentWidgetState.tournamentsMap.isEmpty()) return state
        val widgetState = state.transfersByTournamentWidgetState

        val cleanedItems = state.renderItems
            .filterNot {
                (it as? FeedItem)?.id == TRANSFERS_BY_TOURNAMENT_WIDGET_TOP_SPACE_ITEM_ID ||
                    (it as? FeedItem)?.id == TRANSFERS_BY_TOURNAMENT_WIDGET_BOTTOM_SPACE_ITEM_ID ||
                    it is TransfersByTournamentsFooterUIModel ||
                    it is TransfersByTournamentsHeaderUIModel ||
                    it is TransferItemUiModel
            }
            .toMutableList()

        // Example: [news, spacer, match, post, stats, news] reaches its fifth content item at
        // index 5, so the widget lands between stats and the last news item. With fewer than five
        // content items it goes to index 0, the top of the list.
        val insertionIndex = cleanedItems.indexOfNthVisible()

        if (widgetState.transfers.isNotEmpty()) {
            val widgetItems = listOf(
                OffsetItem(
                    TRANSFERS_BY_TOURNAMENT_WIDGET_TOP_SPACE_ITEM_ID,
                    sizeDp = 8
                )
            ) + transfersByTournamentsWidgetUIMapper.map(
                selectedTournamentId = widgetState.selectedTournamentId,
                tournaments = widgetState.tournamentsMap.values.toList(),
                transfers = widgetState.transfers
            )
            cleanedItems.addAll(insertionIndex, widgetItems)
        }

        return state.copy(renderItems = cleanedItems)
    }

    // Index at which the n-th content item (stats, match, news or post) is reached; 0 if never reached.
    private fun MutableList<Any>.indexOfNthVisible(n: Int = LIST_INSERTION_INDEX): Int {
        var visibleCount = 0
        for ((index, item) in withIndex()) {
            // Spacers and widget rows are never counted, so they can move the index but not which
            // item counts as fifth.
            if (item is KeyStatisticUIModel ||
                item is RankingStatsUIModel ||
                item is TeaserMatchModel ||
                item is NewsFeedItem ||
                item is PostFeed
            )
                visibleCount++
            if (visibleCount >= n) return index
        }
        return 0
    }

    private companion object {
        /**
         * A count of content items, not a raw list position.
         */
        private const val LIST_INSERTION_INDEX = 5
        private const val TRANSFERS_BY_TOURNAMENT_WIDGET_TOP_SPACE_ITEM_ID =
            "transfers_by_tournament_widget_top_space_item_id"
        private const val TRANSFERS_BY_TOURNAMENT_WIDGET_BOTTOM_SPACE_ITEM_ID =
            "transfers_by_tournament_widget_bottom_space_item_id"
    }
}
