/*
 * Error callback for the permanent ban action: any Throwable is collapsed into the single
 * ErrorEffect side effect posted through the captured intent, and the exception itself goes
 * unread.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedSideEffect.ErrorEffect
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class MainFeedViewModelOnPermanentBanClickClosure1x1(
    private val intent: SimpleSyntax<MainFeedState, Any>,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(e: Throwable) {
        intent.postSideEffect(ErrorEffect)
    }
}
