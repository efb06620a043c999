package com.valvorix.common.common_ui.presentation.ui_model.rank_stats

import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute

/** The players' rank stats bottom sheet: its rows and the stat and count it shows. */
data class RankStatsPlayersBottomSheetDialogState(
    val loading: Boolean = false,
    val bottomSheetDialogRenderItems: List<Any> = emptyList(),
    val statAttribute: PlayerStatAttribute? = null,
    val statAttributeTitle: String? = null,
    val selectedRankStatFilterTitle: String? = null,
    val selectorType: RankStatSelectorType = RankStatSelectorType.ALL,
)

/** The teams' rank stats bottom sheet, as the statistics screens name it. */
typealias RankStatsTeamsBottomSheetDialogState = RankStatsTeamBottomSheetDialogState
