/*
 * Places the recent-transfers widget container into the main feed. insertWidgetItem picks a depth
 * from how old the last raw transfer is and finds the render-list position reached after that many
 * content items. It inserts the mapped container there, or at the end when the list is shorter.
 */
package com.valvorix.feature_tags_main_feed.presentation.state

import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.news.NewsFeedItem
import com.valvorix.common.common_models.domain.posts.PostFeed
import com.valvorix.common.common_models.domain.transfers.CommonTransferModel
import com.valvorix.common.common_ui.presentation.mapper.TransfersWidgetUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.TransferWidgetContainerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankingStatsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.stat.KeyStatisticUIModel
import com.valvorix.common.common_utils.date.DateParser

internal class TransfersWidgetReducer(
    private val transfersWidgetUIMapper: TransfersWidgetUIMapper,
    private val dateFormat: DateParser,
) {

    fun insertWidgetItem(state: MainFeedState): MainFeedState {
        // This guard also stops last() in daysSinceLastTransfer from throwing on an empty
        // transfers list.
        if (isEmptyState(state)) return state

        val visibleCount: Int = pickVisibleCount(state)
        val feedItems: List<Any> = state.renderItems
        val index = feedItems.indexOfNthVisible(visibleCount)
        val listItem: TransferWidgetContainerUIModel = transfersWidgetUIMapper.mapTransfers(
            transfers = state.transfersRawData,
            lazyListState = state.transfersWidgetState
        )
        return state.copy(
            renderItems = feedItems.toMutableList().apply {
                // -1 means fewer than n content items were found, so the container is appended
                // after everything else.
                if (index != -1) {
                    add(index, listItem)
                } else {
                    add(listItem)
                }
            }
        )
    }

    private fun isEmptyState(state: MainFeedState): Boolean {
        return state.transfersRawData.isEmpty() || state.renderItems.isEmpty()
    }

    // Recent transfers are shown higher in the feed than stale ones.
    private fun pickVisibleCount(state: MainFeedState): Int {
        // Example: a last start date 10 days ago gives 10, so the container goes before the 6th
        // content item, while 30 days gives 16. Division truncates, so 21.9 days still counts as
        // 21.
        val daysUntilLast = state.transfersRawData.daysSinceLastTransfer()
        return if (daysUntilLast <= 21L) {
            RECENT_VISIBLE_COUNT
        } else {
            FALLBACK_VISIBLE_COUNT
        }
    }

    /**
     * Uses the final list element whatever its date. A parse failure yields FALLBACK_DAYS.
     */
    private fun List<CommonTransferModel>.daysSinceLastTransfer(): Long {
        val lastTransferTimestampMs = dateFormat
            .parseToTimeMs(last().startDate, "yyyy-MM-dd'T'HH:mm:ssX") ?: return FALLBACK_DAYS
        return (System.currentTimeMillis() - lastTransferTimestampMs) / MS_IN_DAY
    }

    // Index at which the n-th content item (stats, match, news or post) is reached; -1 if never reached.
    private fun List<Any>.indexOfNthVisible(n: Int): Int {
        var visibleCount = 0
        for ((index, item) in withIndex()) {
            if (item is KeyStatisticUIModel ||
                item is RankingStatsUIModel ||
                item is TeaserMatchModel ||
                item is NewsFeedItem ||
                item is PostFeed
            ) {
                visibleCount++
            }
            if (visibleCount >= n) return index
        }
        return -1
    }

    companion object {
        private const val RECENT_VISIBLE_COUNT = 6
        private const val FALLBACK_VISIBLE_COUNT = 16
        /**
         * One day past the 21-day limit, so an unparseable date always selects
         * FALLBACK_VISIBLE_COUNT.
         */
        private const val FALLBACK_DAYS = 22L
        /**
         * The value 86,400,000 fits in an Int, and subtracting Longs makes the division Long.
         */
        private const val MS_IN_DAY = 24 * 60 * 60 * 1000
    }
}
