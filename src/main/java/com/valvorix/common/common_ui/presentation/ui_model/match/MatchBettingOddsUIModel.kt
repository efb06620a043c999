/*
 * Feed row holding home, draw and away odds as ready text, light and dark images, optional gift
 * colors, a link url and flags for the ad and the separator.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * onClickAd defaults to null, and a lambda here takes part in data class equals by reference.
 */
data class MatchBettingOddsUIModel(
    override val id: String,
    val bettingHomeWin: String,
    val bettingAwayWin: String,
    val bettingDraw: String,
    val image: String,
    val imageDark: String,
    val giftColor: Int? = null,
    val giftColorDark: Int? = null,
    val showAd: Boolean,
    val backgroundMainType: BackgroundMainType,
    val url: String,
    val showSeparator: Boolean,
    val onClickAd: (() -> Unit)? = null,
) : FeedItem(id = id)
