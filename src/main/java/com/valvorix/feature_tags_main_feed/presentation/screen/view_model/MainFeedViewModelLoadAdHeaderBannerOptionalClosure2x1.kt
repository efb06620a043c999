/*
 * Suspend callback that receives an ads header and reduces the feed state with a reducer built
 * from the view model and that header.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedSideEffect
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MainFeedViewModelLoadAdHeaderBannerOptionalClosure2x1(
    private val intent: SimpleSyntax<MainFeedState, MainFeedSideEffect>,
    private val model: MainFeedViewModel,
) : suspend (AdsHeader) -> Unit {
    override suspend operator fun invoke(
        adHeader: AdsHeader,
    ) {
        // A new reducer is built on every call, so each header delivered causes its own reduce,
        // and the last one wins.
        intent.reduce(
            reducer = MainFeedViewModelLoadAdHeaderBannerOptionalClosure2x1x1(model, adHeader),
        )
    }
}
