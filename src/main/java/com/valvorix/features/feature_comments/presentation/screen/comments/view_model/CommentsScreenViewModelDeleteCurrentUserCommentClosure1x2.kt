/*
 * Handles a failure by posting ShowMessageEffect through the Orbit intent it was built with. The
 * Throwable is ignored and state is left as it was, so the screen reacts only through the effect.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class CommentsScreenViewModelDeleteCurrentUserCommentClosure1x2(
    private val intent: SimpleSyntax<CommentsScreenState, CommentsScreenEffect>,
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(throwable: Throwable) {
        intent.postSideEffect(CommentsScreenEffect.ShowMessageEffect)
    }
}
