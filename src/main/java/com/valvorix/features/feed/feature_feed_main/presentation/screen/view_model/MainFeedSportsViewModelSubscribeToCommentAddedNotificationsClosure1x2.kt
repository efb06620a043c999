/*
 * Serves as an error handler for a flow of screen states: it logs the throwable, then emits the
 * Orbit context's current state, so a failure ends the flow with an unchanged state instead of
 * propagating.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import com.valvorix.features.feed.feature_feed_core.presentation.screen.ScreenEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxContext

internal class MainFeedSportsViewModelSubscribeToCommentAddedNotificationsClosure1x2(
    private val scope: SimpleSyntaxContext<MainFeedScreenState, ScreenEffect>,
) : suspend (FlowCollector<MainFeedScreenState>, Throwable) -> Unit {

    override suspend fun invoke(flow: FlowCollector<MainFeedScreenState>, it: Throwable) {
        Logger.logError(it)
        flow.emit(scope.state)
    }
}
