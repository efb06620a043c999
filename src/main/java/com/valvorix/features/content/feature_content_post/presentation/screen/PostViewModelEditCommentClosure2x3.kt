/*
 * Suspending callback for a Throwable that first restores state through ResetStateReducer and then
 * posts ShowEditCommentError. Any Throwable runs these same two steps in this order.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState

internal class PostViewModelEditCommentClosure2x3(
    private val intent: SimpleSyntax<ContentScreenState, PostSideEffect>,
    private val model: PostViewModel,
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(error: Throwable) {
        intent.reduce(ResetStateReducer(model))
        intent.postSideEffect(PostSideEffect.ShowEditCommentError)
    }
}
