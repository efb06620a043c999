/*
 * Holds the header banner model given at construction and, each time the lazy list composes this
 * item, passes it to the shared ad banner composable with a fixed screen key.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.screen.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.core.core_ads.presentation.compose.header.AdHeaderBanner

/**
 * The lazy list item that shows the broadcast screen's header ad banner at full width.
 */
internal class MatchBroadcastScreenScreenDataClosure1x2x1x1(private val headerBannerAd: AdsHeaderBannerUIModel) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The screen key is the same string the banner ad rows in the broadcast list item content
        // pass to MatchBannerAdView.
        AdHeaderBanner(
            modifier = Modifier.fillMaxWidth(),
            screenKey = "Match Broadcast",
            ad = headerBannerAd,
        )
    }
}
