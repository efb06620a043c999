/*
 * Orbit intent body that starts a comment edit. It first records the comment id being edited in
 * state, then posts EditCommentTextChanged carrying the given text as a side effect.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState

internal class PostViewModelEditCommentClickClosure(
    private val text: String,
    private val model: PostViewModel,
    private val id: String,
) : suspend (SimpleSyntax<ContentScreenState, PostSideEffect>) -> Unit {

    override suspend fun invoke(intent: SimpleSyntax<ContentScreenState, PostSideEffect>) {
        intent.reduce(EditCommentIdReducer(model, id))
        // This is posted only after the reduce call has returned, so the editing id is already
        // written to state.
        intent.postSideEffect(PostSideEffect.EditCommentTextChanged(text))
    }
}
