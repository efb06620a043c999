/*
 * Puts a list of betting-odds ad models into the screen state. The stored intent runs an Orbit
 * reduce, and the view model's reducer sets the list on the current state.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdBettingOddsModel
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MatchViewModelInitialLoadingClosure1x6(
    private val intent: SimpleSyntax<MatchScreenState, MatchHomeEffect>,
    private val viewModel: MatchViewModel
) : suspend (List<AdBettingOddsModel>) -> Unit {
    override suspend fun invoke(adsBettingOdds: List<AdBettingOddsModel>) {
        // The list goes to setBettingOdds as it is, even when empty, with no filtering here.
        intent.reduce { viewModel.screenStateReducer.setBettingOdds(state, adsBettingOdds) }
    }
}
