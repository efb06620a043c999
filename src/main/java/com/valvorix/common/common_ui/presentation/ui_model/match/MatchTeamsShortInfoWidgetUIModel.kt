package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem

/**
 * Each entry in info becomes one row, and an empty list gives a widget with only the two logos.
 */
data class MatchTeamsShortInfoWidgetUIModel(
    override val id: String,
    val homeTeamLogo: String,
    val homeTeamId: String,
    val awayTeamLogo: String,
    val awayTeamId: String,
    val info: List<MatchTeamsShortInfoItemUIModel>
) : FeedItem(id)

/** The teams short info widget, as the squad screen names it. */
typealias MatchTeamsShortInfoWidget = MatchTeamsShortInfoWidgetUIModel
