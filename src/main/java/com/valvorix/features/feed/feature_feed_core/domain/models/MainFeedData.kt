package com.valvorix.features.feed.feature_feed_core.domain.models

import com.valvorix.common.common_models.domain.ads.AdTeaserModel

/**
 * Null teaser, teaserAd or bookmakerWidgetAd means that section is absent; feedDataModel is always
 * present.
 */
data class MainFeedData(
    val teaser: List<Any>?,
    val showRateUs: Boolean,
    val feedDataModel: FeedDataModel,
    val teaserAd: AdTeaserModel?,
    val bookmakerWidgetAd: List<Any>?
)
