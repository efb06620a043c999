/*
 * Handles each screen state produced by a comment vote: it reacts to any error the state carries,
 * then stores the state in the container.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.NotAuthException
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CommentMakeVoteResultCollector(
    private val model: PostViewModel,
    private val intentContext: SimpleSyntax<ContentScreenState, PostSideEffect>,
) : FlowCollector<ContentScreenState> {

    override suspend fun emit(value: ContentScreenState) {
        // A NotAuthException opens the auth flow instead of showing an error. Any other non-null
        // error posts ErrorSideEffect, and a null error does nothing. The reduce below runs in all
        // three cases.
        when (value.error) {
            is NotAuthException -> model.openAuth()
            is Throwable -> intentContext.postSideEffect(PostSideEffect.ErrorSideEffect)
            else -> {}
        }
        // The error has been handled, so the stored state drops it
        intentContext.reduce { value.copy(error = null) }
    }
}
