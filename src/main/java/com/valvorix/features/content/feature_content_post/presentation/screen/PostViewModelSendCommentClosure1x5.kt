/*
 * Handles a failed comment send. It reduces the screen state to one whose item order has been
 * normalized through the reducer, then posts ShowEditCommentError.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PostViewModelSendCommentClosure1x5(
    private val intent: SimpleSyntax<ContentScreenState, PostSideEffect>,
    private val viewModel: PostViewModel,
) : suspend (Throwable) -> Unit {
    /**
     * The throwable is not read, so every failure takes this same path.
     */
    override suspend fun invoke(error: Throwable) {
        intent.reduce(SendCommentErrorNormalizeItemsOrder(viewModel))
        intent.postSideEffect(PostSideEffect.ShowEditCommentError)
    }
}
