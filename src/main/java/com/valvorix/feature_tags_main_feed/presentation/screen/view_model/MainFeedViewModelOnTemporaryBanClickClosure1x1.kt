/*
 * Error handler that ignores what the Throwable contains. Each failure becomes one generic error
 * side effect, posted on the Orbit context captured when the handler was built.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedSideEffect
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class MainFeedViewModelOnTemporaryBanClickClosure1x1(
    private val context: SimpleSyntax<MainFeedState, MainFeedSideEffect>,
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(throwable: Throwable) {
        // The effect carries no details, so every failure looks the same to the screen.
        context.postSideEffect(MainFeedSideEffect.ErrorEffect)
    }
}
