/*
 * Feed item with only an id, for the widget's header row.
 */
package com.valvorix.common.common_ui.presentation.ui_model.player_last_match_stats

import com.valvorix.common.common_models.domain.FeedItem

data class PlayerLastMatchStatsWidgetHeaderUIModel(
    override val id: String,
) : FeedItem(
    id,
)
