/*
 * Handles a failure by posting HideKeyboard through the captured intent.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class NewsViewModelDeleteAnotherUserCommentClosure1x3(
    private val intent: SimpleSyntax<ContentScreenState, NewsScreenSideEffect>
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(t: Throwable) {
        // The Throwable is not inspected, logged or rethrown, and state is left as it was.
        intent.postSideEffect(NewsScreenSideEffect.HideKeyboard)
    }
}
