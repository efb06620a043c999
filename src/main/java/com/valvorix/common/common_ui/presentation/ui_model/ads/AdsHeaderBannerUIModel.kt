package com.valvorix.common.common_ui.presentation.ui_model.ads

import com.valvorix.common.common_models.domain.FeedItem

/**
 * The banner at the top of a screen: its list id, the ad unit it loads and the space kept around
 * it once an ad is shown.
 */
data class AdsHeaderBannerUIModel(
    val headerBannerId: String,
    val adUnitId: String,
    val topMarginDp: Int = 0,
    val bottomMarginDp: Int = 0,
) : FeedItem(headerBannerId)
