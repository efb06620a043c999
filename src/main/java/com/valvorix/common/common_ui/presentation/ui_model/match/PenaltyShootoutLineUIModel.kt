/*
 * A FeedItem for one penalty shootout row: each side's player name, tag id, a data-available flag
 * and a nullable Int result icon, plus the line score, a bottom-line flag and a background type.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class PenaltyShootoutLineUIModel(
    override val id: String,
    val homePlayerName: String,
    val awayPlayerName: String,
    val homeDataAvailable: Boolean,
    val awayDataAvailable: Boolean,
    val lineScore: String,
    val homeResultIcon: Int?,
    val awayResultIcon: Int?,
    val homePlayerTagId: String,
    val awayPlayerTagId: String,
    val hasBottomLine: Boolean,
    val backgroundMainType: BackgroundMainType,
) : FeedItem(id)
