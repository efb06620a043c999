/*
 * Handles a failed initial load by reducing the screen state through showError, using the intent
 * scope captured at construction.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/** Puts the state into the error state when loading fails. */
internal class MatchTableViewModelInitialLoadingClosure1x5(
    private val intent: SimpleSyntax<MatchTableScreenState, Any>,
    private val viewModel: MatchTableViewModel,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(e: Throwable) {
        // The throwable is never read, so every failure leads to the same error state.
        intent.reduce { viewModel.screenStateReducer.showError(state) }
    }
}
