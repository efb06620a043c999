/*
 * Holds what the last-five-matches switcher row shows: the logos, names and ids of the home and
 * away teams, the id of the selected team and the background style, all keyed by the FeedItem id.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * Two instances are equal only when every field matches, so changing just selectedTeamId gives a
 * row that counts as different.
 */
data class MatchLastFiveTeamsChooserUIModel(
    override val id: String,
    val homeTeamLogo: String,
    val homeTeamName: String,
    val homeTeamId: String,
    val awayTeamLogo: String,
    val awayTeamName: String,
    val awayTeamId: String,
    val selectedTeamId: String,
    val backgroundMainType: BackgroundMainType
) : FeedItem(id)

/** The last-five-matches team switcher, as the mappers and screens name it. */
typealias MatchLastFiveTeamsChooser = MatchLastFiveTeamsChooserUIModel
