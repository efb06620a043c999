/*
 * Serves as the reducer lambda for the popular-lineup error path. Unlike the suspending error
 * handlers, it captures the error at construction and returns the new state rather than calling
 * reduce.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SquadViewModelLoadTeamPopularLineupClosure1x2x1(
    private val model: SquadViewModel,
    private val error: Throwable,
) : (SimpleContext<SquadLineUpState>) -> SquadLineUpState {
    override fun invoke(scope: SimpleContext<SquadLineUpState>): SquadLineUpState {
        return model.stateReducer.withError(scope.state, error)
    }
}
