/*
 * Suspending callback that takes a Boolean and applies two reducers to the intent's state in turn.
 * Both reducers are built from the same view model.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState

internal class PostViewModelDeleteAnotherUserCommentClosure1x2(
    private val intent: SimpleSyntax<ContentScreenState, PostSideEffect>,
    private val model: PostViewModel,
    private val id: String,
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(result: Boolean) {
        intent.reduce(PostViewModelDeleteAnotherUserCommentClosure1x2x1(model, id))
        // Orbit applies reductions one after another, so this reducer receives the state the first
        // one produced, and swapping the two changes what it sees.
        intent.reduce(PostViewModelDeleteAnotherUserCommentClosure1x2x2(model))
    }
}
