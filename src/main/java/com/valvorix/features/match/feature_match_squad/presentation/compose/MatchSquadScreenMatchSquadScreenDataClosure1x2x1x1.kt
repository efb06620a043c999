package com.valvorix.features.match.feature_match_squad.presentation.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.core.core_ads.presentation.compose.header.AdHeaderBanner

// Lazy list item showing the header banner ad of the match squad screen.
internal class MatchSquadScreenMatchSquadScreenDataClosure1x2x1x1(
    private val headerBannerAd: AdsHeaderBannerUIModel,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        // The screen key is passed to the banner as given; the banner is laid out at full width.
        AdHeaderBanner(
            modifier = Modifier.fillMaxWidth(),
            screenKey = "Match Squad",
            ad = headerBannerAd,
        )
    }
}
