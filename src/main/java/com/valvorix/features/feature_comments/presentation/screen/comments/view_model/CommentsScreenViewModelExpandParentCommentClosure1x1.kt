/*
 * Reducer function for expanding a parent comment. Given an Orbit reduce context, it returns the
 * state that stateReducer.expandParentComment builds from the context's current state and the
 * captured comment id.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class CommentsScreenViewModelExpandParentCommentClosure1x1(
    private val model: CommentsScreenViewModel,
    private val id: String
) : (SimpleContext<CommentsScreenState>) -> CommentsScreenState {
    override fun invoke(
        reduceScope: SimpleContext<CommentsScreenState>
    ): CommentsScreenState =
        model.stateReducer.expandParentComment(reduceScope.state, id)
}
