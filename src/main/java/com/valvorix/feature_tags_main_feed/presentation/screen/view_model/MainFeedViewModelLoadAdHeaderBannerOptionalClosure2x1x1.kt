/*
 * An Orbit reduce function that returns the state with the captured ads header applied through
 * adHeaderBanner.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MainFeedViewModelLoadAdHeaderBannerOptionalClosure2x1x1(
    private val viewModel: MainFeedViewModel,
    private val adsHeader: AdsHeader,
) : (SimpleContext<MainFeedState>) -> MainFeedState {
    /**
     * scope.state is the state Orbit passes in when the reduce runs.
     */
    override fun invoke(scope: SimpleContext<MainFeedState>): MainFeedState = with(viewModel.contentReducers) { adHeaderBanner(scope.state, adsHeader) }
}
