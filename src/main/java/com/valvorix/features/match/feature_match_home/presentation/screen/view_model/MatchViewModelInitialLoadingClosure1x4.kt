/*
 * Writes a possibly null banner ad into the screen state. It runs an Orbit reduce on the stored
 * intent and leaves the merge to the view model's reducer.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsBannerModel
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MatchViewModelInitialLoadingClosure1x4(
    private val intent: SimpleSyntax<MatchScreenState, MatchHomeEffect>,
    private val viewModel: MatchViewModel
) : suspend (AdsBannerModel?) -> Unit {
    override suspend fun invoke(adsBannerModel: AdsBannerModel?) {
        // A null model is passed on unchanged, so how it is handled depends on updateAds.
        intent.reduce { viewModel.screenStateReducer.updateAds(state, adsBannerModel) }
    }
}
