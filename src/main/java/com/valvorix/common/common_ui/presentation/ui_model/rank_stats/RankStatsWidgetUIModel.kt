/*
 * Describes a ranking-stats feed widget: a title, a subtitle, untyped stat items, and a background
 * style that defaults to flat.
 */
package com.valvorix.common.common_ui.presentation.ui_model.rank_stats

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class RankStatsWidgetUIModel(
    val title: String,
    val subtitle: String,
    val rankingStats: List<Any>,
    val backgroundMainType: BackgroundMainType = BackgroundMainType.FLAT
) : FeedItem("ranking_stats_item_id")
