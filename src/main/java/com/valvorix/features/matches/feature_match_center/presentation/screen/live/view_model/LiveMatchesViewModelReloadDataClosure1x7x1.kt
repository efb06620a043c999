package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * LiveMatchesViewModelReloadDataClosure1x7x1
 * This class is responsible for handling errors in the live matches screen.
 * @property model The ViewModel managing the live matches state.
 * @property error The throwable error that occurred.
 */

internal class LiveMatchesViewModelReloadDataClosure1x7x1(
    private val model: LiveMatchesViewModel,
    private val error: Throwable,
) : (SimpleContext<LiveMatchesScreenState>) -> LiveMatchesScreenState {
    /**
     * The error comes first and the state second, which is the reverse of the other reducers. The
     * current state is passed in, so the reducer decides what to keep.
     */
    override operator fun invoke(context: SimpleContext<LiveMatchesScreenState>): LiveMatchesScreenState =
        model.stateReducer.onError(error, context.state)
}
