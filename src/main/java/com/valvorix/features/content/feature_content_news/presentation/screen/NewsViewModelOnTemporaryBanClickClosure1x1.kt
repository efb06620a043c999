/*
 * Failure callback for a temporary ban: any Throwable leads only to a ClearInput side effect, with
 * no change to the screen state.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class NewsViewModelOnTemporaryBanClickClosure1x1(
    private val intent: SimpleSyntax<ContentScreenState, NewsScreenSideEffect>,
) : suspend (Throwable) -> Unit {
    override suspend operator fun invoke(e: Throwable) {
        intent.postSideEffect(NewsScreenSideEffect.ClearInput)
    }
}
