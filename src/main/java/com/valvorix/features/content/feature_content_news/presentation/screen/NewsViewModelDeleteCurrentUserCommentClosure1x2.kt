/*
 * Once a Unit result arrives, removes the comment with this id from state and then lowers the
 * counts, both through the view model's content reducer.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class NewsViewModelDeleteCurrentUserCommentClosure1x2(
    private val intent: SimpleSyntax<ContentScreenState, NewsScreenSideEffect>,
    private val viewModel: NewsViewModel,
    private val id: String
) : suspend (Unit) -> Unit {

    override suspend fun invoke(result: Unit) {
        intent.reduce { viewModel.contentStateReducer.removeComment(state, id) }
        // This runs after the removal, so decrementCounts gets state that no longer holds the
        // comment.
        intent.reduce { viewModel.contentStateReducer.decrementCounts(state) }
    }
}
