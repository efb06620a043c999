/*
 * Switches the broadcast screen into its error state within an Orbit intent by running an
 * InitialLoadingErrorReducer inside reduce.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.screen.view_model

import com.valvorix.features.match.feature_match_broadcast.presentation.screen.state.MatchBroadcastScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class InitialLoadingError(
    private val intent: SimpleSyntax<MatchBroadcastScreenState, Nothing>,
    private val viewModel: MatchBroadcastViewModel,
) {
    suspend operator fun invoke(error: Throwable) {
        val reducer = InitialLoadingErrorReducer(viewModel)
        // The change goes through reduce so that withError receives the container's latest state,
        // not a snapshot taken before the suspend.
        intent.reduce {
            reducer.reduceError(this)
        }
    }
}
