/*
 * Places the player's last-match stats widget into the feed render list at a fixed slot.
 */
package com.valvorix.feature_tags_main_feed.presentation.state

import com.valvorix.feature_tags_main_feed.presentation.mapper.PlayerLastMatchStatsMapper

internal class PlayerLastMatchStatsStateMapper(
    private val playerLastMatchStatsWidgetUIMapper: PlayerLastMatchStatsMapper,
) {
    fun appendPlayerLastMatchStats(state: MainFeedState): MainFeedState {
        if (state.playerLastMatchStatsInfoRawData == null) return state

        val renderItems = state.renderItems.toMutableList()
        val lastMatchStats = playerLastMatchStatsWidgetUIMapper.toLastMatchStatsUi(state.playerLastMatchStatsInfoRawData)
        // A null result from the mapper leaves the list as it was, though a copy of the state is
        // still returned.
        if (lastMatchStats != null) {
            // Insert at the widget position, or append when the list is shorter
            renderItems.add(
                if (STATS_WIDGET_POSITION >= renderItems.size) renderItems.lastIndex + 1 else STATS_WIDGET_POSITION,
                lastMatchStats
            )
        }
        return state.copy(renderItems = renderItems)
    }

    private companion object {
        /**
         * The index is zero-based, so with 12 items the widget becomes the tenth item. With 4
         * items, lastIndex + 1 is 4 and the widget goes last.
         */
        const val STATS_WIDGET_POSITION = 9
    }
}
