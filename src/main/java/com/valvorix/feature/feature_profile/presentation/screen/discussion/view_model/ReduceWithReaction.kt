/*
 * Orbit reducer that maps the current screen state and a stored VoteData to the state returned by
 * stateReducer.applyVote.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ReduceWithReaction(
    private val model: DiscussionViewModel,
    private val data: VoteData,
) : (SimpleContext<DiscussionScreenState>) -> DiscussionScreenState {
    override fun invoke(reduceScope: SimpleContext<DiscussionScreenState>): DiscussionScreenState {
        // The state is read at reduce time, not when this object was built.
        return model.stateReducer.applyVote(reduceScope.state, data)
    }
}
