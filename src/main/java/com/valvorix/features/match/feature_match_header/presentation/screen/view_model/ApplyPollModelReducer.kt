/*
 * Wraps a MatchPollModel in an Orbit reducer function: invoke hands the context to applyPollModel,
 * which asks the view model's stateReducer to merge the poll data into the state that is current
 * when the reduce runs.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match_new.MatchPollModel
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Orbit reducer that applies poll model to state.
 */
internal class ApplyPollModelReducer(
    private val model: MatchHeaderViewModel,
    private val pollModel: MatchPollModel,
) : (SimpleContext<MatchHeaderScreenState>) -> MatchHeaderScreenState {
    override fun invoke(scope: SimpleContext<MatchHeaderScreenState>): MatchHeaderScreenState = applyPollModel(scope)

    fun applyPollModel(
        scope: SimpleContext<MatchHeaderScreenState>,
    ): MatchHeaderScreenState = with(model.stateReducer) {
        // scope.state is read only when Orbit runs this reducer, not when the object is built, so
        // earlier reduces are already reflected.
        withPollData(scope.state, pollModel)
    }
}
