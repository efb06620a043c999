package com.valvorix.features.match.feature_match_home.presentation.screen.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.core.core_ads.presentation.compose.header.AdHeaderBanner

/**
 * Adapts a lazy list item slot to a composable that shows the match screen's header ad banner. A
 * null ad model is passed through to AdHeaderBanner unchanged.
 */
internal class MatchScreenDataHeaderBannerItem(
    private val headerBannerAd: AdsHeaderBannerUIModel?,
) : Function3<LazyItemScope, Composer, Int, kotlin.Unit> {
    /**
     * Draws the header banner unless the composer reports that nothing it depends on has changed.
     */
    fun renderHeaderBannerItem(
        lazyItemScope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skips only when the change flags report no change and no forced recomposition, and the
        // composer allows skipping. Otherwise the banner is composed again.
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Trace calls run only while a trace is recording, so normal frames pay nothing for
            // them. The start and end calls must stay paired.
            if (androidx.compose.runtime.isTraceInProgress())
                androidx.compose.runtime.traceEventStart(
                    1083533889,
                    changed,
                    -1,
                    "com.valvorix.features.match.feature_match_home.presentation.screen.compose.MatchScreenData.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MatchScreen.kt:386)",
                )
            // The banner fills the list width and is tagged with the "Match Home" screen name. The
            // changed flags passed here describe the fixed arguments to the callee.
            AdHeaderBanner(
                modifier = Modifier.fillMaxWidth(),
                screenName = "Match Home",
                adsHeaderBanner = headerBannerAd,
                composer = composer,
                changed = 54,
                defaults = 0,
            )
            // Closes the trace section opened above. Both checks read the same flag, so start and
            // end stay balanced.
            if (androidx.compose.runtime.isTraceInProgress())
                androidx.compose.runtime.traceEventEnd()
        }
    }

    /**
     * Entry point used by the lazy list. It forwards the third argument as the change flags.
     */
    override operator fun invoke(
        lazyItemScope: LazyItemScope,
        composer: Composer,
        integer: Int,
    ) {
        // This is a pure delegation, so the skip logic lives in one place.
        renderHeaderBannerItem(
            lazyItemScope = lazyItemScope,
            composer = composer,
            changed = integer,
        )
    }
}
