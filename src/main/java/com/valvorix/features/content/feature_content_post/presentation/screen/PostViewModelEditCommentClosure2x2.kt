/*
 * Suspending callback taking Unit that first writes the interactor's current label into state
 * through EditCommentTextReducer. It then posts EditCommentSubmit, so the effect always follows
 * the state update.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState

internal class PostViewModelEditCommentClosure2x2(
    private val intent: SimpleSyntax<ContentScreenState, PostSideEffect>,
    private val model: PostViewModel,
) : suspend (Unit) -> Unit {

    override suspend fun invoke(result: Unit) {
        intent.reduce(EditCommentTextReducer(model))
        intent.postSideEffect(PostSideEffect.EditCommentSubmit)
    }
}
