/*
 * A feed item holding a best-in-season title and untyped stat items under an id the caller
 * supplies.
 */
package com.valvorix.common.common_ui.presentation.ui_model.rank_stats

import com.valvorix.common.common_models.domain.FeedItem

data class RankingStatsUIModel(
    override val id: String,
    val bestInSeasonTitle: String,
    val rankingStats: List<Any>
) : FeedItem(id)
