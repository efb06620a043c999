/*
 * Holds a two-team information widget as a FeedItem, with logo, name and id for each side, plus a
 * selected team id.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_models.domain.FeedItem

/**
 * selectedTeamId is a plain String, and nothing here checks that it equals homeTeamId or
 * awayTeamId.
 */
data class MatchTeamsInformationWidgetUIModel(
    override val id: String,
    val homeTeamLogo: String,
    val homeTeamName: String,
    val homeTeamId: String,
    val awayTeamLogo: String,
    val awayTeamName: String,
    val awayTeamId: String,
    val selectedTeamId: String,
    val backgroundMainType: BackgroundMainType,
) : FeedItem(id = id)

/** A teams information widget, as the components row names it. */
typealias MatchTeamsInfoWidgetUIModel = MatchTeamsInformationWidgetUIModel
