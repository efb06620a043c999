/*
 * Runs as the body of an Orbit intent when the view is destroyed, and clears the flag that records
 * whether the best post was shown.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import com.valvorix.features.feed.feature_feed_core.presentation.screen.ScreenEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MainFeedSportsViewModelOnViewDestroyedClosure :
    suspend (SimpleSyntax<MainFeedScreenState, ScreenEffect>) -> Unit {

    override suspend fun invoke(intent: SimpleSyntax<MainFeedScreenState, ScreenEffect>) {
        // Copying the current state leaves every other field as it was and resets only
        // bestPostShown to false.
        intent.reduce { state.copy(bestPostShown = false) }
    }
}
