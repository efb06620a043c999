/*
 * Failure callback for a vote on content: for any Throwable it only posts ClearInput as a side
 * effect and leaves the screen state unchanged.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class NewsViewModelOnAddReactionsToContentClickClosure1x2(
    private val intent: SimpleSyntax<ContentScreenState, NewsScreenSideEffect>,
) : suspend (Throwable) -> Unit {
    override suspend operator fun invoke(e: Throwable) {
        intent.postSideEffect(NewsScreenSideEffect.ClearInput)
    }
}
