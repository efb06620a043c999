/*
 * Error callback for deleting a user post: any Throwable is reduced to one ErrorEffect side effect
 * posted through the captured intent, and the exception's type and message are not examined.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedSideEffect.ErrorEffect
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class MainFeedViewModelOnDeleteUserPostClickClosure1x2(
    private val intent: SimpleSyntax<MainFeedState, Any>,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(e: Throwable) {
        intent.postSideEffect(ErrorEffect)
    }
}
