/*
 * Failure handler for the main feed load: it hands the current state to the state reducer's
 * loadFailed and stores whatever state that returns, without reading the throwable.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainSideEffect
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ClubFeedMainViewModelLoadMainFeedClosure1x2(
    private val context: SimpleSyntax<ClubFeedMainState, ClubFeedMainSideEffect>,
    private val viewModel: ClubFeedMainViewModel,
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        context.reduce {
            viewModel.stateReducer.loadFailed(state = state)
        }
    }
}
