/*
 * Reducer that switches the tournament transfers state to its loading form through
 * model.commonStateReducer.transfersLoading.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TagTournamentTransfersState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Its type is (SimpleContext<State>) -> State, which Kotlin accepts where Orbit's reduce expects a
 * SimpleContext<State>.() -> State lambda, so an instance can be passed straight to reduce.
 */
internal class TagTournamentTransfersViewModelLoadNextTransfersClosure1x1x1(
    private val model: TagTournamentTransfersViewModel,
) : (SimpleContext<TagTournamentTransfersState>) -> TagTournamentTransfersState {

    override fun invoke(context: SimpleContext<TagTournamentTransfersState>): TagTournamentTransfersState =
        model.commonStateReducer.transfersLoading(state = context.state)
}
