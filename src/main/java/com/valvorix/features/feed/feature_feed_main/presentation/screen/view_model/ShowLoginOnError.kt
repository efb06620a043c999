/*
 * Responds to a failure by posting the ShowLoginScreen side effect to the screen.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import com.valvorix.features.feed.feature_feed_core.presentation.screen.ScreenEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * The error is not examined, so every error passed here leads to the same login screen effect.
 */
suspend fun SimpleSyntax<MainFeedScreenState, ScreenEffect>.showLoginOnError(error: Throwable) {
    postSideEffect(ScreenEffect.ShowLoginScreen)
}
