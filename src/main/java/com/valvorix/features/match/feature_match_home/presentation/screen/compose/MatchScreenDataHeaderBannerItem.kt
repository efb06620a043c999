package com.valvorix.features.match.feature_match_home.presentation.screen.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.core.core_ads.presentation.compose.header.AdHeaderBanner

/**
 * The lazy list item that shows the match screen's header ad banner, laid out at full width.
 */
internal class MatchScreenDataHeaderBannerItem(
    private val headerBannerAd: AdsHeaderBannerUIModel,
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        AdHeaderBanner(
            modifier = Modifier.fillMaxWidth(),
            screenKey = "Match Home",
            ad = headerBannerAd,
        )
    }
}
