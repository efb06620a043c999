/*
 * Starts editing a comment by storing its id in state as the one being edited, then asking the
 * screen to fill its input with the given text.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class NewsViewModelEditCommentClickClosure(
    private val text: String,
    private val viewModel: NewsViewModel,
    private val id: String
) : suspend (SimpleSyntax<ContentScreenState, NewsScreenSideEffect>) -> Unit {

    override suspend fun invoke(intent: SimpleSyntax<ContentScreenState, NewsScreenSideEffect>) {
        // The reduce comes before the side effect, so the editing id is already in state when
        // SetInput is posted.
        intent.reduce {
            viewModel.contentStateReducer.setEditingCommentId(
                state,
                id
            )
        }
        intent.postSideEffect(NewsScreenSideEffect.SetInput(text))
    }
}
