/*
 * First-load callback for a received ad header. Each call pushes the ad into the screen state
 * through an ApplyAdReducer, so every header it receives produces a new state via Orbit's reduce.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SquadViewModelFirstLoadDataClosure1x1(
    private val intent: SimpleSyntax<SquadLineUpState, *>,
    private val viewModel: SquadViewModel
) : suspend (AdsHeader) -> Unit {
    override suspend fun invoke(ad: AdsHeader) {
        intent.reduce(ApplyAdReducer(viewModel = viewModel, ad = ad))
    }
}
