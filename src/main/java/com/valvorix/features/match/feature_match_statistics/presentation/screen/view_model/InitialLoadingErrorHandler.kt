/*
 * Switches the match statistics screen into its loading error state when initial loading fails,
 * through an Orbit reduce on the supplied intent.
 */
package com.valvorix.features.match.feature_match_statistics.presentation.screen.view_model

import com.valvorix.features.match.feature_match_statistics.presentation.state.MatchStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class InitialLoadingErrorHandler(
    private val intent: SimpleSyntax<MatchStatisticsScreenState, Nothing>,
    private val viewModel: MatchStatisticsViewModel,
) {

    /**
     * Only the current state is passed on, and setLoadingError builds the error state from it.
     */
    suspend fun handle(e: Throwable) =
        intent.reduce { viewModel.screenStateReducer.setLoadingError(state) }
}
