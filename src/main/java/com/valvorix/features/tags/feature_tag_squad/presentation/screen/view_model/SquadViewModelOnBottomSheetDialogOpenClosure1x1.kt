/*
 * Reducer function object that can be passed straight to Orbit's reduce; it delegates to the view
 * model's stateReducer to mark rank stats as loading.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SquadViewModelOnBottomSheetDialogOpenClosure1x1(private val model: SquadViewModel) :
    (SimpleContext<SquadLineUpState>) -> SquadLineUpState {
    override fun invoke(scope: SimpleContext<SquadLineUpState>): SquadLineUpState {
        // scope.state is the state at reduction time.
        return model.stateReducer.showRankStatsLoading(scope.state)
    }
}
