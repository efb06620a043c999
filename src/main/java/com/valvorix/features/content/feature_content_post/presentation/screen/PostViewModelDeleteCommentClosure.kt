/*
 * Orbit intent body that picks the deletion path by ownership. When currentUserComment is true it
 * calls the view model's deleteCurrentUserComment, otherwise deleteAnotherUserComment, both with
 * the same id. Each run calls only one of the two.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState

internal class PostViewModelDeleteCommentClosure(
    private val currentUserComment: Boolean,
    private val model: PostViewModel,
    private val id: String,
) : suspend (SimpleSyntax<ContentScreenState, PostSideEffect>) -> Unit {

    override suspend fun invoke(intent: SimpleSyntax<ContentScreenState, PostSideEffect>) {
        if (currentUserComment) {
            model.deleteCurrentUserComment(id)
        } else {
            model.deleteAnotherUserComment(id)
        }
    }
}
