/*
 * Holds one immutable snapshot of the club feed header: raw data, the teasers built from it, and
 * status flags.
 */
package com.valvorix.features.clubs.club_feed.presentation.header.state

import com.valvorix.common.common_models.domain.ads.AdTeaserModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserContainerUIModel

/**
 * Every field has a default, so a no-argument call gives an empty, non-loading state.
 */
data class ClubFeedHeaderScreenState(
    val renderItems: MatchShortTeaserContainerUIModel? = null,
    val data: List<Any>? = null,
    val error: Throwable? = null,
    val loading: Boolean = false,
    val reloadTimeMs: Long = 0,
    val teaserAd: AdTeaserModel? = null,
)
