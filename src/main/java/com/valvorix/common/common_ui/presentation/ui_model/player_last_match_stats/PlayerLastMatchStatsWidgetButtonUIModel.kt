/*
 * Feed item carrying a match id, for the last-match stats widget's button row.
 */
package com.valvorix.common.common_ui.presentation.ui_model.player_last_match_stats

import com.valvorix.common.common_models.domain.FeedItem

data class PlayerLastMatchStatsWidgetButtonUIModel(
    override val id: String,
    val matchId: String,
) : FeedItem(id)
