/*
 * Wraps one Throwable as an Orbit reducer. When invoked, it reads the current state from the
 * reduce scope and returns whatever the view model's state reducer builds from that state and the
 * error.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ApplyErrorReducer(
    private val viewModel: SquadViewModel,
    private val error: Throwable
) : (SimpleContext<SquadLineUpState>) -> SquadLineUpState {
    override fun invoke(reduceScope: SimpleContext<SquadLineUpState>): SquadLineUpState {
        return applyError(reduceScope = reduceScope)
    }

    fun applyError(reduceScope: SimpleContext<SquadLineUpState>): SquadLineUpState {
        return viewModel.stateReducer.withError(reduceScope.state, error = error)
    }
}
