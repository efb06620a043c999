/*
 * Suspending callback that takes a show or hide flag and reduces the intent's state through
 * stateReducer.applyVisibility.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ClubFeedMainViewModelLoadDataClosure1x3(
    private val intent: SimpleSyntax<ClubFeedMainState, Any>,
    private val viewModel: ClubFeedMainViewModel,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(shouldShow: Boolean) {
        intent.reduce {
            // state is read inside reduce, so it is the state current when the reduce runs, not
            // when this closure was created.
            viewModel.stateReducer.applyVisibility(state = state, shouldShow = shouldShow)
        }
    }
}
