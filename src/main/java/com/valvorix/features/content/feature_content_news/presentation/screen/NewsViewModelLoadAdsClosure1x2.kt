/*
 * Takes a String and stores it as the screen's input text through
 * contentStateReducer.updateInputText, inside an Orbit reduce on the current state.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class NewsViewModelLoadAdsClosure1x2(
    private val intent: SimpleSyntax<ContentScreenState, NewsScreenSideEffect>,
    private val viewModel: NewsViewModel,
) : suspend (String) -> Unit {

    override suspend fun invoke(content: String) {
        // Each invocation is its own reduce, so repeated strings each yield an update built from
        // the latest state.
        intent.reduce {
            viewModel.contentStateReducer.updateInputText(
                state = state,
                content = content,
            )
        }
    }
}
