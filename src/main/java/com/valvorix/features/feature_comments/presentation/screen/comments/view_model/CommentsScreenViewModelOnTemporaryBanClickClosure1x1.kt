/*
 * Handles a failed temporary-ban request by posting ShowMessageEffect through the captured intent;
 * the throwable is ignored and the state is not touched.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class CommentsScreenViewModelOnTemporaryBanClickClosure1x1(
    private val intent: SimpleSyntax<CommentsScreenState, CommentsScreenEffect>,
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        // The message effect carries no error details, so every kind of failure produces the same
        // generic message.
        intent.postSideEffect(CommentsScreenEffect.ShowMessageEffect)
    }
}
