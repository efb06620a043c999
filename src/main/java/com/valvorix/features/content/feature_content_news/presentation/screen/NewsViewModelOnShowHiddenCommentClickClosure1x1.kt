/*
 * Reducer for showing a hidden comment: from Orbit's reduce context it returns the state that the
 * content state reducer's resetCommentFlags produces for the captured comment id.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class NewsViewModelOnShowHiddenCommentClickClosure1x1(
    private val viewModel: NewsViewModel,
    private val id: String,
) : (SimpleContext<ContentScreenState>) -> ContentScreenState {
    override operator fun invoke(reduce: SimpleContext<ContentScreenState>): ContentScreenState {
        return viewModel.contentStateReducer.resetCommentFlags(
            state = reduce.state,
            id = id,
        )
    }
}
