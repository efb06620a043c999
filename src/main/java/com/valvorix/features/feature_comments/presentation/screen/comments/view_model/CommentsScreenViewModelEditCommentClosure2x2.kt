/*
 * Failure handler for an edit. It ignores the Throwable, resets state through
 * stateReducer.clearState, and then posts ShowMessageEffect.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CommentsScreenViewModelEditCommentClosure2x2(
    private val intent: SimpleSyntax<CommentsScreenState, CommentsScreenEffect>,
    private val model: CommentsScreenViewModel,
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(throwable: Throwable) {
        // State is reset before the message is posted. Unlike the delete failure handler, this one
        // changes state as well as showing the message.
        intent.reduce { model.stateReducer.clearState(state) }
        intent.postSideEffect(CommentsScreenEffect.ShowMessageEffect)
    }
}
