package com.valvorix.common.common_ui.presentation.ui_model.player_last_match_stats

import com.valvorix.common.common_models.domain.FeedItem

/**
 * Feed row whose stat entries render in list order.
 */
data class PlayerLastMatchStatsWidgetUIModel(
    override val id: String,
    val items: List<PlayerLastMatchStatsItemType>
) : FeedItem(
    id,
)

/** Any row of the player last-match stats widget: header, stat group, button or offset. */
typealias PlayerLastMatchStatsItemType = Any
