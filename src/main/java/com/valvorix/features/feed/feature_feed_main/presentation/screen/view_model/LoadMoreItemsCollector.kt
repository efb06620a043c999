/*
 * Applies each incoming screen state to the Orbit container and, when that state has hasError set,
 * also posts a ShowShareDialog side effect.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import com.valvorix.features.feed.feature_feed_core.presentation.screen.ScreenEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LoadMoreItemsCollector(
    private val syntax: SimpleSyntax<MainFeedScreenState, ScreenEffect>,
) : FlowCollector<MainFeedScreenState> {
    override suspend fun emit(value: MainFeedScreenState) = emitState(value)

    suspend fun emitState(value: MainFeedScreenState) {
        // The incoming value wholly replaces the current state, and the reduce happens before any
        // side effect is posted, so observers of the effect already see the new state.
        syntax.reduce { value }
        if (value.hasError) {
            syntax.postSideEffect(ScreenEffect.ShowShareDialog)
        }
    }
}
