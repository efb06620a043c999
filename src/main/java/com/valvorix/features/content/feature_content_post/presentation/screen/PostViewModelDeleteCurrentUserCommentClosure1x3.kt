/*
 * Suspending callback for a Throwable that sends PostSideEffect.ShowDeleteCommentError through the
 * intent without any reduce. Every Throwable produces the same effect.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState

internal class PostViewModelDeleteCurrentUserCommentClosure1x3(
    private val intent: SimpleSyntax<ContentScreenState, PostSideEffect>,
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(error: Throwable) {
        intent.postSideEffect(PostSideEffect.ShowDeleteCommentError)
    }
}
