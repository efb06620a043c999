/*
 * Supplies an error handler for the vote-result notification flow, with the same shape as the
 * action that Flow.catch takes.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Logs the failure and re-emits the current state so the flow keeps going.
 */
internal class PostsFeedViewModelSubscribeToVoteResultNotificationsClosure1x2(
    private val scope: SimpleSyntax<PostsScreenState, *>,
) : suspend (FlowCollector<PostsScreenState>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<PostsScreenState>,
        e: Throwable,
    ) {
        // Logging runs before emitting, so the error is recorded even if the emit itself fails.
        Logger.logError(e)
        collector.emit(scope.state)
    }
}
