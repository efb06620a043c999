/*
 * Reducer closure for a roster year pick: it returns the state that the view model's state reducer
 * builds from the current state and the captured year.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.RosterYear
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SquadViewModelOnYearSelectClosure1x1(
    private val model: SquadViewModel,
    private val selectedYear: RosterYear,
) : (SimpleContext<SquadLineUpState>) -> SquadLineUpState {
    /**
     * The year is fixed when the closure is built, so each selection needs a new instance.
     */
    override fun invoke(scope: SimpleContext<SquadLineUpState>): SquadLineUpState =
        model.stateReducer.onYearSelect(
            state = scope.state,
            selectedYear = selectedYear,
        )
}
