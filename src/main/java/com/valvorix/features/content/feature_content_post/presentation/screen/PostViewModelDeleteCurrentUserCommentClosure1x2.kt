/*
 * Suspending callback taking Unit that updates the screen state in two steps.
 * DeleteCurrentUserCommentReducer applies removeComment for the stored id, then
 * DecrementCountersReducer runs on the state that results.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState

internal class PostViewModelDeleteCurrentUserCommentClosure1x2(
    private val intent: SimpleSyntax<ContentScreenState, PostSideEffect>,
    private val model: PostViewModel,
    private val id: String,
) : suspend (Unit) -> Unit {

    override suspend fun invoke(result: Unit) {
        intent.reduce(DeleteCurrentUserCommentReducer(model, id))
        intent.reduce(DecrementCountersReducer(model))
    }
}
