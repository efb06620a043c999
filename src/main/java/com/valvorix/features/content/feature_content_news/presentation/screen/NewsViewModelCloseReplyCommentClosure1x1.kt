/*
 * Orbit reducer that builds the next state by passing the current state to the view model's
 * contentStateReducer.resetInput.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class NewsViewModelCloseReplyCommentClosure1x1(
    private val model: NewsViewModel,
) : (SimpleContext<ContentScreenState>) -> ContentScreenState {
    override fun invoke(scope: SimpleContext<ContentScreenState>): ContentScreenState =
        scope.reduceCloseReply()

    /**
     * The state is read from the receiver when the reducer runs, so the input is whatever state
     * the screen holds at that moment.
     */
    fun SimpleContext<ContentScreenState>.reduceCloseReply(): ContentScreenState =
        model.contentStateReducer.resetInput(state)
}
