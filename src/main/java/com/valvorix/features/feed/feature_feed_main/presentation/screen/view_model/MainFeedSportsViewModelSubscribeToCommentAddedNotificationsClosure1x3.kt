/*
 * Collects screen states from a flow and writes each one into the Orbit container with reduce,
 * replacing the whole state with the emitted value and ignoring the previous one.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import com.valvorix.features.feed.feature_feed_core.presentation.screen.ScreenEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxContext
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MainFeedSportsViewModelSubscribeToCommentAddedNotificationsClosure1x3(
    private val scope: SimpleSyntaxContext<MainFeedScreenState, ScreenEffect>,
) : FlowCollector<MainFeedScreenState> {

    override suspend fun emit(value: MainFeedScreenState) {
        scope.reduce { value }
    }
}
