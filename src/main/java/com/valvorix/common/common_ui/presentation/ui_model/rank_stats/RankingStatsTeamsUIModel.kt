/*
 * A feed item pairing best-in-season stat items with a team switcher; its id is passed unchanged
 * to FeedItem.
 */
package com.valvorix.common.common_ui.presentation.ui_model.rank_stats

import com.valvorix.common.common_models.domain.FeedItem

data class RankingStatsTeamsUIModel(
    override val id: String,
    val bestInSeasonTitle: String,
    val rankingStats: List<Any>,
    val teamsSwitcherUIModel: MatchTeamsSwitcherUIModel
) : FeedItem(id)
