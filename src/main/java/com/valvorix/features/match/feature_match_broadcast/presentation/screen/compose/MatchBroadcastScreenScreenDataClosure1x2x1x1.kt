package com.valvorix.features.match.feature_match_broadcast.presentation.screen.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderBannerUIModel
import com.valvorix.core.core_ads.presentation.compose.header.AdHeaderBanner

/**
 * Lazy list item that shows the header ad banner across the full width, tagged with the "Match
 * Broadcast" screen name.
 */
internal class MatchBroadcastScreenScreenDataClosure1x2x1x1(private val headerBannerAd: AdHeaderBannerUIModel) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        AdHeaderBanner(
            Modifier.fillMaxWidth(),
            "Match Broadcast",
            headerBannerAd
        )
    }
}
