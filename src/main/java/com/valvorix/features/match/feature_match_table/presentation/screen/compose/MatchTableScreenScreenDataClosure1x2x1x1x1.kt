package com.valvorix.features.match.feature_match_table.presentation.screen.compose

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.core.core_ads.presentation.compose.header.AdHeaderBanner

internal class MatchTableScreenScreenDataClosure1x2x1x1x1(
    private val headerBannerAd: AdsHeaderBannerUIModel,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * Bit 81 masks the changed flags; a value of 16 means nothing differs, so the banner is not
     * redrawn when the composer may skip.
     */
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Skip recomposition when nothing relevant changed
        if (changed and 81 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(753835396, changed, -1, "com.valvorix.features.match.feature_match_table.presentation.screen.compose.ScreenData.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MatchTableScreen.kt:211)")
        }
        // The banner always fills the available width and is tagged with the screen name "Match
        // Table".
        AdHeaderBanner(SizeKt.h(Modifier, 0f, 1, null), "Match Table", headerBannerAd, composer, 54, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
