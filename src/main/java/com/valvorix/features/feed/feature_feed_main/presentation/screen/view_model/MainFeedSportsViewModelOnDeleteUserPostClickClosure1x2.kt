/*
 * Whatever Throwable it is handed, this suspending handler sends the user to the login screen by
 * posting a side effect through the Orbit intent syntax it captured.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import com.valvorix.features.feed.feature_feed_core.presentation.screen.ScreenEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class MainFeedSportsViewModelOnDeleteUserPostClickClosure1x2(
    private val intent: SimpleSyntax<MainFeedScreenState, ScreenEffect>
) : suspend (Throwable) -> Unit {

    /**
     * The error is not inspected, so every failure, whatever its type, leads to the same
     * ShowLoginScreen effect.
     */
    override suspend fun invoke(e: Throwable) {
        intent.postSideEffect(ScreenEffect.ShowLoginScreen)
    }
}
