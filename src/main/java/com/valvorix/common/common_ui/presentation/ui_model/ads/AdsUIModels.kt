package com.valvorix.common.common_ui.presentation.ui_model.ads

import com.valvorix.common.common_models.domain.FeedItem

/** A row of a list that shows an ad. */
interface AdsUIModel

/** The banner ad at the head of a screen, for the ad unit adUnitId, with its margins in dp. */
data class AdsHeaderBannerUIModel(
    override val id: String,
    val adUnitId: String = "",
    val topMarginDp: Int = 0,
    val bottomMarginDp: Int = 0,
) : FeedItem(id), AdsUIModel

/** The header banner, as the broadcast screen names it. */
typealias AdHeaderBannerUIModel = AdsHeaderBannerUIModel

/** The Dugout video ad row of the comments. */
data class AdsDugoutUIModel(
    override val id: String,
) : FeedItem(id), AdsUIModel

/** One bookmaker of the bookmakers widget: its logo, button text and colour, and what a click does. */
data class AdsBookmakerWidgetUIModel(
    override val id: String,
    val logo: String,
    val backgroundColor: Int?,
    val buttonText: String,
    val onClickAd: () -> Unit,
) : FeedItem(id), AdsUIModel

/** The bookmakers widget row: a nested list of bookmakers. */
data class AdsBookmakersListWidgetUIModel(
    val bookmakers: List<AdsBookmakerWidgetUIModel>,
) : FeedItem(), AdsUIModel
