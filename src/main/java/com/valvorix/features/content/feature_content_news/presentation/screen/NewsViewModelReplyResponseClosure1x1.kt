/*
 * Reducer for replying to a comment: it returns the state that the content state reducer's
 * setReplyTarget produces from the captured comment and the current state in Orbit's reduce
 * context.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class NewsViewModelReplyResponseClosure1x1(
    private val viewModel: NewsViewModel,
    private val comment: CommentModel,
) : (SimpleContext<ContentScreenState>) -> ContentScreenState {
    override operator fun invoke(reduce: SimpleContext<ContentScreenState>): ContentScreenState {
        return viewModel.contentStateReducer.setReplyTarget(
            comment = comment,
            state = reduce.state,
        )
    }
}
