/*
 * Bundles a feed's extras: teaser matches as a list of groups, a flag switch, the feed meta, an
 * optional teaser ad and optional bookmaker widget ads.
 */
package com.valvorix.features.feed.feature_feed_core.domain.models

import com.valvorix.common.common_models.domain.ads.AdBookmakerWidgetModel
import com.valvorix.common.common_models.domain.ads.AdTeaserModel
import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel

data class FeedContent(
    val teaserMatches: List<List<ShortTeaserMatchModel>>?,
    val isFlagEnabled: Boolean,
    val meta: FeedMeta,
    val teaserAd: AdTeaserModel?,
    val bookmakersWidgetAd: List<AdBookmakerWidgetModel>?
)
