/*
 * Handles a failure by resetting the content state through the view model's reducer and then
 * hiding the keyboard; the Throwable is not examined.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class NewsViewModelEditCommentClosure2x3(
    private val intent: SimpleSyntax<ContentScreenState, NewsScreenSideEffect>,
    private val viewModel: NewsViewModel
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(t: Throwable) {
        // The reset runs before the side effect, so state is already reset when HideKeyboard is
        // posted.
        intent.reduce { viewModel.contentStateReducer.resetState(state) }
        intent.postSideEffect(NewsScreenSideEffect.HideKeyboard)
    }
}
