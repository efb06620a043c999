/*
 * Runs as an Orbit intent body when a comment is picked for editing. It records the comment id as
 * pending in state, then sends that comment's text to the input as a SetInput effect.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CommentsScreenViewModelEditCommentClickClosure(
    private val text: String,
    private val model: CommentsScreenViewModel,
    private val id: String,
) : suspend (SimpleSyntax<CommentsScreenState, CommentsScreenEffect>) -> Unit {

    override suspend fun invoke(intent: SimpleSyntax<CommentsScreenState, CommentsScreenEffect>) {
        // The reduce finishes before the effect is posted, so the pending id is already in state
        // when SetInput goes out.
        intent.reduce { model.stateReducer.setPendingCommentId(state, id) }
        intent.postSideEffect(CommentsScreenEffect.SetInput(text))
    }
}
