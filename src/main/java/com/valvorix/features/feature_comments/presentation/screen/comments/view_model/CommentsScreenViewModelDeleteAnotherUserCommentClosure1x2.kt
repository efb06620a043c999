/*
 * Failure handler for deleting another user's comment: any Throwable leads to posting
 * ShowMessageEffect as a side effect, and the state is left untouched.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class CommentsScreenViewModelDeleteAnotherUserCommentClosure1x2(
    private val intent: SimpleSyntax<CommentsScreenState, CommentsScreenEffect>,
) : suspend (Throwable) -> Unit {
    /**
     * The error itself is not inspected, so every failure maps to the same message effect.
     */
    override suspend operator fun invoke(error: Throwable): Unit =
        intent.postSideEffect(CommentsScreenEffect.ShowMessageEffect)
}
