/*
 * Orbit reducer that clears the reply target by calling setReplyTarget with null on the current
 * state.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class NewsViewModelCloseReplyCommentClosure1x2(
    private val model: NewsViewModel,
) : (SimpleContext<ContentScreenState>) -> ContentScreenState {
    override fun invoke(scope: SimpleContext<ContentScreenState>): ContentScreenState =
        scope.reduceClearReply()

    /**
     * Returns setReplyTarget's result unchanged, and reads the state when the reducer runs rather
     * than when the class is built.
     */
    fun SimpleContext<ContentScreenState>.reduceClearReply(): ContentScreenState =
        model.contentStateReducer.setReplyTarget(null, state)
}
