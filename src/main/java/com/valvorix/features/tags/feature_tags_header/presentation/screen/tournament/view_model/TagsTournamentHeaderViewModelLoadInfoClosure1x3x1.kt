package com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.state.TagsTournamentHeaderState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

// Reduces the current state to the error state after a failed header load.
internal class TagsTournamentHeaderViewModelLoadInfoClosure1x3x1(
    private val viewModel: TagsTournamentHeaderViewModel,
) : (SimpleContext<TagsTournamentHeaderState>) -> TagsTournamentHeaderState {

    /**
     * Runs inside reduce, so it always reads the latest state rather than the one seen before the
     * request.
     */
    override fun invoke(context: SimpleContext<TagsTournamentHeaderState>): TagsTournamentHeaderState =
        viewModel.stateReducer.showError(context.state)
}
