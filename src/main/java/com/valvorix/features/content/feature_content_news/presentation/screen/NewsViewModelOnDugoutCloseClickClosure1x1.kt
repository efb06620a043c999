/*
 * Reducer passed to Orbit's reduce that removes ads from the screen state by handing the current
 * state to the content state reducer's removeAds and returning its result.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class NewsViewModelOnDugoutCloseClickClosure1x1(
    private val viewModel: NewsViewModel,
) : (SimpleContext<ContentScreenState>) -> ContentScreenState {
    override operator fun invoke(reduce: SimpleContext<ContentScreenState>): ContentScreenState {
        return viewModel.contentStateReducer.removeAds(state = reduce.state)
    }
}
