/*
 * Holds a team rank-stats bottom sheet's state: a loading flag, the items to render, the chosen
 * stat attribute with its titles, and the selector type. With no arguments it is idle and empty,
 * with the ALL selector.
 */
package com.valvorix.common.common_ui.presentation.ui_model.rank_stats

import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute

data class RankStatsTeamBottomSheetDialogState(
    val loading: Boolean = false,
    val bottomSheetDialogRenderItems: List<Any> = emptyList(),
    val statAttribute: TeamStatAttribute? = null,
    val statAttributeTitle: String? = null,
    val selectedRankStatFilterTitle: String? = null,
    val selectorType: RankStatSelectorType = RankStatSelectorType.ALL,
)
