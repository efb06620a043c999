/*
 * Reducer that wraps one ad header. When Orbit's reduce invokes it, it passes the current screen
 * state and that ad to the view model's state reducer, and the result becomes the new state.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ApplyAdReducer(
    private val viewModel: SquadViewModel,
    private val ad: AdsHeader
) : (SimpleContext<SquadLineUpState>) -> SquadLineUpState {
    override fun invoke(reduceScope: SimpleContext<SquadLineUpState>): SquadLineUpState {
        return applyAd(reduceScope = reduceScope)
    }

    fun applyAd(reduceScope: SimpleContext<SquadLineUpState>): SquadLineUpState {
        return viewModel.stateReducer.withAd(reduceScope.state, ad = ad)
    }
}
