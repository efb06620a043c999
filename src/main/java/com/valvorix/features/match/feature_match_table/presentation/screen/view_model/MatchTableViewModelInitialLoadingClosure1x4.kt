/*
 * Reduces a banner ad into the screen state via setAdsBannerModel, using the intent scope captured
 * at construction.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsBannerModel
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/** Applies the received banner ad to the state. */
internal class MatchTableViewModelInitialLoadingClosure1x4(
    private val intent: SimpleSyntax<MatchTableScreenState, Any>,
    private val viewModel: MatchTableViewModel,
) : suspend (AdsBannerModel?) -> Unit {
    override suspend fun invoke(bannerAd: AdsBannerModel?) {
        // A null bannerAd is handed to the reducer unchanged; what the state holds then depends on
        // setAdsBannerModel.
        intent.reduce { viewModel.screenStateReducer.setAdsBannerModel(state, bannerAd) }
    }
}
