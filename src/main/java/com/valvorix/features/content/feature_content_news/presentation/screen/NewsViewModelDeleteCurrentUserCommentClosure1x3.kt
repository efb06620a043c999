/*
 * Handles a failure by posting HideKeyboard and leaving state as it was.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class NewsViewModelDeleteCurrentUserCommentClosure1x3(
    private val intent: SimpleSyntax<ContentScreenState, NewsScreenSideEffect>
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(t: Throwable) {
        // Every Throwable takes this same path; its type and message are never looked at.
        intent.postSideEffect(NewsScreenSideEffect.HideKeyboard)
    }
}
