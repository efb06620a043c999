package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.live.LiveMatchesSideEffect
import com.valvorix.common.common_models.domain.ads.AdsBannerModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * LiveMatchesViewModelReloadDataClosure1x6
 * This class handles the reloading of banner ads in the live matches screen.
 * @property context The context for state management, providing access to the current state.
 * @property model The ViewModel responsible for managing the state of the live matches screen.
 * @param bannerAd The banner ad model to be reloaded.
 */

internal class LiveMatchesViewModelReloadDataClosure1x6(
    private val context: SimpleSyntax<LiveMatchesScreenState, LiveMatchesSideEffect>,
    private val model: LiveMatchesViewModel,
) : suspend (AdsBannerModel?) -> Unit {
    /**
     * The banner is merged through reduce, like the other loaded pieces, so it lands on the
     * current state rather than on a snapshot taken when loading started.
     */
    override suspend operator fun invoke(bannerAd: AdsBannerModel?) = context.reduce (
        ReduceWithBanner(model, bannerAd)
    )
}
