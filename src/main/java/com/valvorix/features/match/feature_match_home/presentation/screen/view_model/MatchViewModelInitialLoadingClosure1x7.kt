/*
 * Handles a failure by switching the screen state to its error form, through an Orbit reduce and
 * the view model's reducer.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MatchViewModelInitialLoadingClosure1x7(
    private val intent: SimpleSyntax<MatchScreenState, MatchHomeEffect>,
    private val viewModel: MatchViewModel
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(throwable: Throwable) {
        // The throwable is ignored, so every failure leads to the same error state.
        intent.reduce { viewModel.screenStateReducer.showError(state) }
    }
}
