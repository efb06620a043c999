/*
 * Captures the header banner model so a lazy list can invoke this object as the content block of a
 * single item.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.core.core_ads.presentation.compose.header.AdHeaderBanner

/**
 * The lazy list item that shows the table screen's header ad banner at full width.
 */
internal class MatchTableScreenScreenDataClosure1x2x1x1x1(
    private val headerBannerAd: AdsHeaderBannerUIModel,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Uses the same "Match Table" screen key as the in-feed MatchBannerAdView rows of this
        // screen, so both ad placements share one key.
        AdHeaderBanner(
            modifier = Modifier.fillMaxWidth(),
            screenKey = "Match Table",
            ad = headerBannerAd,
        )
    }
}
