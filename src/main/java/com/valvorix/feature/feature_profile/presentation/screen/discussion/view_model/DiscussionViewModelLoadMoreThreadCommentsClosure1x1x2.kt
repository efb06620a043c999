/*
 * Handles a successful load of more thread comments: it stores the page's end cursor on the view
 * model, then commits a new state through an Orbit reduce built by
 * DiscussionViewModelLoadMoreThreadCommentsClosure1x1x2x1 from the view model and the loaded data.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.common.common_models.domain.comments.DiscussionCommentsData
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class DiscussionViewModelLoadMoreThreadCommentsClosure1x1x2(
    private val model: DiscussionViewModel,
    private val intent: SimpleSyntax<DiscussionScreenState, DiscussionScreenEvent>,
) : suspend (DiscussionCommentsData) -> Unit {
    override suspend fun invoke(data: DiscussionCommentsData) {
        // This is written before the reduce, so pageCursor already holds this page's end cursor
        // when that reducer runs.
        model.pageCursor = data.paginationInfo.endCursor
        intent.reduce(DiscussionViewModelLoadMoreThreadCommentsClosure1x1x2x1(model, data))
    }
}
