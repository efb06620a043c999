/*
 * Applies two state reductions in turn once a Boolean result arrives, building each from the view
 * model and the comment id. The success value itself is not read, so true and false take the same
 * path.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class NewsViewModelDeleteAnotherUserCommentClosure1x2(
    private val intent: SimpleSyntax<ContentScreenState, NewsScreenSideEffect>,
    private val viewModel: NewsViewModel,
    private val id: String
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(success: Boolean) {
        // The second reduce starts from the state this first one produced, so swapping the two
        // calls may change the outcome.
        intent.reduce(NewsViewModelDeleteAnotherUserCommentClosure1x2x1(viewModel, id))
        intent.reduce(NewsViewModelDeleteAnotherUserCommentClosure1x2x2(viewModel))
    }
}
