/*
 * Orbit reduce function that hands the stored comment id and the current screen state to
 * contentStateReducer.setCommentFlagged and returns the state that call builds.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class NewsViewModelExpandParentCommentClosure1x1(
    private val viewModel: NewsViewModel,
    private val id: String,
) : (SimpleContext<ContentScreenState>) -> ContentScreenState {

    /**
     * with(reduceScope) makes state resolve to the scope's state at reduce time, not a value
     * captured when the closure was created.
     */
    override fun invoke(reduceScope: SimpleContext<ContentScreenState>): ContentScreenState = with(reduceScope) {
        viewModel.contentStateReducer.setCommentFlagged(
            id = id,
            state = state,
        )
    }
}
