/*
 * A suspend error handler that takes a Throwable and records it in screen state in one Orbit
 * reduce. It passes the error and the current state to setError on the view model's common
 * reducer.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TagTournamentTransfersState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TagTournamentTransfersViewModelInitialLoadingClosure1x1x6(
    private val intent: SimpleSyntax<TagTournamentTransfersState, *>,
    private val viewModel: TagTournamentTransfersViewModel
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(error: Throwable) {
        // The Throwable is not rethrown here, so handling ends once the state from setError is
        // stored.
        intent.reduce {
            with(viewModel.commonStateReducer) {
                setError(error, state)
            }
        }
    }
}
