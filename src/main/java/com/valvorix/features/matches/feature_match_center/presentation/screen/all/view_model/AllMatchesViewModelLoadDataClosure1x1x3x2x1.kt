/*
 * Reducer lambda that returns stateReducer.setAdTeaserModel for the current state and the captured
 * teaserAd. The ad is nullable, and a null value is passed to the reducer as it is, without any
 * check here.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_models.domain.ads.AdTeaserModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class AllMatchesViewModelLoadDataClosure1x1x3x2x1(
    private val viewModel: AllMatchesViewModel,
    private val teaserAd: AdTeaserModel?,
) : (SimpleContext<AllMatchesScreenState>) -> AllMatchesScreenState {
    override fun invoke(ctx: SimpleContext<AllMatchesScreenState>): AllMatchesScreenState =
        viewModel.stateReducer.setAdTeaserModel(ctx.state, teaserAd)
}
