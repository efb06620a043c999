/*
 * Orbit reducer that passes the current state to contentStateReducer.decrementCounts and returns
 * the result.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class NewsViewModelDeleteAnotherUserCommentClosure1x2x2(
    private val model: NewsViewModel,
) : (SimpleContext<ContentScreenState>) -> ContentScreenState {
    override fun invoke(scope: SimpleContext<ContentScreenState>): ContentScreenState =
        scope.reduceMarkCommentDeleted()

    /**
     * It takes no comment id, so the result depends only on the current state, and each run calls
     * decrementCounts once more.
     */
    fun SimpleContext<ContentScreenState>.reduceMarkCommentDeleted(): ContentScreenState =
        model.contentStateReducer.decrementCounts(state)
}
