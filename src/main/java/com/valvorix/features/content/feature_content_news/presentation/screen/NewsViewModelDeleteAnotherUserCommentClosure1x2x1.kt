/*
 * Orbit reducer that removes the comment with the captured id from the current state through
 * contentStateReducer.removeComment.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class NewsViewModelDeleteAnotherUserCommentClosure1x2x1(
    private val model: NewsViewModel,
    private val id: String,
) : (SimpleContext<ContentScreenState>) -> ContentScreenState {
    override fun invoke(scope: SimpleContext<ContentScreenState>): ContentScreenState =
        scope.reduceDeleteComment()

    /**
     * The id is fixed when the object is built, so this reducer always removes that same comment
     * whenever it runs.
     */
    fun SimpleContext<ContentScreenState>.reduceDeleteComment(): ContentScreenState =
        model.contentStateReducer.removeComment(state, id = id)
}
