/*
 * Handles a load failure by running an Orbit reduce on the captured intent, which swaps in the
 * state the view model's reducer builds from the error.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderEffect
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MatchHeaderViewModelLoadMatchHeaderClosure1x7(
    private val intent: SimpleSyntax<MatchHeaderScreenState, MatchHeaderEffect>,
    private val viewModel: MatchHeaderViewModel,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        // Only the error is passed to the reducer, not the current state, so the new state comes
        // from the error alone.
        intent.reduce { viewModel.stateReducer.showError(error) }
    }
}
