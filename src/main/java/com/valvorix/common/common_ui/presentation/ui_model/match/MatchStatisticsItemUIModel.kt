/*
 * Feed row for one statistic compared between home and away, with values as ready text, a Float
 * percentage per side for its bar, and a color token for each side's line on the given background.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import compose.AppColorToken

data class MatchStatisticsItemUIModel(
    override val id: String,
    val statName: String,
    val homeValueText: String,
    val awayValueText: String,
    val homePercentage: Float,
    val awayPercentage: Float,
    val backgroundMainType: BackgroundMainType,
    val homeLineColor: AppColorToken,
    val awayLineColor: AppColorToken,
) : FeedItem(id = id)
