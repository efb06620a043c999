package com.valvorix.common.common_ui.presentation.ui_model.rank_stats

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/** The home/away team switcher above a match's team widgets; selectedTeamId is one of the two. */
data class MatchTeamsSwitcherUIModel(
    override val id: String,
    val homeTeamIcon: String,
    val homeTeamTagId: String,
    val homeTeamName: String,
    val awayTeamIcon: String,
    val awayTeamName: String,
    val awayTeamTagId: String,
    val selectedTeamId: String,
    val backgroundMainType: BackgroundMainType,
) : FeedItem(id) {
    val homeTeamLogo: String get() = homeTeamIcon
    val awayTeamLogo: String get() = awayTeamIcon
    val selectedTeamTagId: String get() = selectedTeamId
}
