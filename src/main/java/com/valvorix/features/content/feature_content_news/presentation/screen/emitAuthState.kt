/*
 * Swaps in a screen state that the caller already built, using Orbit's reduce.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ContentScreenState, NewsScreenSideEffect>.emitAuthState(
    newState: ContentScreenState
) {
    // The reducer ignores the current state, so any change made after newState was computed is
    // overwritten.
    reduce { newState }
}
