/*
 * An Orbit reduce function that passes the captured comment and the current screen state to the
 * reducer's insertComment and returns the state that insertComment builds.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * The comment is fixed when the object is built, so each instance inserts the same comment every
 * time it is invoked.
 */
internal class SendCommentInsertComment(
    private val viewModel: PostViewModel,
    private val comment: CommentModel,
) : (SimpleContext<ContentScreenState>) -> ContentScreenState {
    override fun invoke(context: SimpleContext<ContentScreenState>): ContentScreenState =
        with(viewModel.postStateReducer) { insertComment(comment, context.state) }
}
