package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.common.common_models.domain.ads.AdsBannerModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * ReduceWithBanner
 * This class is responsible for reducing the state of live matches screen with a banner ad.
 * @property model The ViewModel managing the state of the live matches screen.
 * @property bannerAd The banner ad model to be used for the reduction.
 */

internal class ReduceWithBanner(
    private val model: LiveMatchesViewModel,
    private val bannerAd: AdsBannerModel?,
) : (SimpleContext<LiveMatchesScreenState>) -> LiveMatchesScreenState {
    /**
     * Returns the reducer's state as is. A banner merge that arrives after other reduces is
     * applied on top of their results.
     */
    override operator fun invoke(context: SimpleContext<LiveMatchesScreenState>): LiveMatchesScreenState =
        model.stateReducer.updateAdsBanner(context.state, bannerAd)
}
