/*
 * Reducer that merges a received page of comments into the current screen state. It calls the view
 * model's stateReducer.applyRefreshedComments and returns the state that call builds.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.common.common_models.domain.comments.DiscussionCommentsData
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class DiscussionViewModelLoadMoreThreadCommentsClosure1x1x2x1(
    private val viewModel: DiscussionViewModel,
    private val commentsData: DiscussionCommentsData,
) : (SimpleContext<DiscussionScreenState>) -> DiscussionScreenState {

    override fun invoke(
        reduce: SimpleContext<DiscussionScreenState>,
    ): DiscussionScreenState {
        // The commentsData was fixed when this reducer was created, so the same data is applied
        // whenever it runs.
        return viewModel.stateReducer.applyRefreshedComments(reduce.state, commentsData)
    }
}
