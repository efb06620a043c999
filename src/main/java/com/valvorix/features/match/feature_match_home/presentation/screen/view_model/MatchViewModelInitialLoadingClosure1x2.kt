/*
 * Merges loaded match data into the screen state. Each call runs an Orbit reduce on the stored
 * intent, and the view model's reducer combines the data with the state.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match_new.MatchHomeTabData
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MatchViewModelInitialLoadingClosure1x2(
    private val intent: SimpleSyntax<MatchScreenState, MatchHomeEffect>,
    private val viewModel: MatchViewModel
) : suspend (MatchHomeTabData) -> Unit {
    override suspend fun invoke(data: MatchHomeTabData) {
        // The state is read inside reduce, so the merge uses the state current at that moment.
        intent.reduce { viewModel.screenStateReducer.onMatchLoaded(state, data) }
    }
}
