/*
 * Reducer that merges a list of roster years into the screen state through the view model's state
 * reducer. The roster-years success callback builds it and runs it before starting the squad
 * line-up load.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.RosterYear
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ApplyRosterYearsReducer(
    private val viewModel: SquadViewModel,
    private val rosterYears: List<RosterYear>
) : (SimpleContext<SquadLineUpState>) -> SquadLineUpState {
    override fun invoke(reduceScope: SimpleContext<SquadLineUpState>): SquadLineUpState {
        return applyRosterYears(reduceScope = reduceScope)
    }

    /**
     * An empty list is passed through unchanged, and withRosterYears decides what it means for the
     * state.
     */
    fun applyRosterYears(reduceScope: SimpleContext<SquadLineUpState>): SquadLineUpState {
        return viewModel.stateReducer.withRosterYears(reduceScope.state, rosterYears = rosterYears)
    }
}
