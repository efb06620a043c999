package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * LiveMatchesViewModelReloadDataClosure1x1
 * This class is responsible for reducing the state of live matches in the ViewModel.
 * Usage:
 * - Implements the `invoke` operator to reduce the state based on the current context.
 * @property model The ViewModel managing the state.
 * @see LiveMatchesViewModel
 * @see LiveMatchesScreenState
 * @see SimpleContext
 */

internal class LiveMatchesViewModelReloadDataClosure1x1(
    private val model: LiveMatchesViewModel,
) : (SimpleContext<LiveMatchesScreenState>) -> LiveMatchesScreenState {
    /**
     * Runs inside reduce, so the reducer gets the latest state and its result replaces it whole.
     * It is a pure function of that state and takes no new input.
     */
    override operator fun invoke(context: SimpleContext<LiveMatchesScreenState>): LiveMatchesScreenState =
        model.stateReducer.setLoading(context.state)
}
