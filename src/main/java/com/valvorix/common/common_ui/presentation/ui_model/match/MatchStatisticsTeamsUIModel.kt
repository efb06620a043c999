/*
 * Feed row heading the statistics with both teams' ids and logos plus each side's red and yellow
 * card counts as Int, drawn on the given background type.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class MatchStatisticsTeamsUIModel(
    override val id: String,
    val homeTeamId: String,
    val homeTeamLogo: String,
    val awayTeamId: String,
    val awayTeamLogo: String,
    val homeRedCardsNumber: Int,
    val homeYellowCardsNumber: Int,
    val awayRedCardsNumber: Int,
    val awayYellowCardsNumber: Int,
    val backgroundMainType: BackgroundMainType,
) : FeedItem(id = id)
