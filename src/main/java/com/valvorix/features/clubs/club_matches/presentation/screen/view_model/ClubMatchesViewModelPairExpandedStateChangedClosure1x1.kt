package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.table.TableItem
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer step for a pair's expanded state; the model argument is passed on to the reducer.
 */
internal class ClubMatchesViewModelPairExpandedStateChangedClosure1x1(
    private val viewModel: ClubMatchesViewModel,
    private val model: TableItem,
) : (SimpleContext<ClubMatchesScreenState>) -> ClubMatchesScreenState {
    override fun invoke(reduceScope: SimpleContext<ClubMatchesScreenState>): ClubMatchesScreenState =
        viewModel.stateReducer.pairExpandedState(
            state = reduceScope.state,
            model = model,
        )
}
