/*
 * Error handler shaped for Flow.catch on a flow of screen states. It logs the throwable and then
 * emits the current Orbit state in place of the failure, so downstream collectors receive an
 * unchanged state rather than an exception.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.ScreenEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class PostsFeedViewModelSubscribeToCommentAddedNotificationsClosure1x2(
    private val ctx: SimpleSyntax<PostsScreenState, ScreenEffect>,
) : suspend (FlowCollector<PostsScreenState>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PostsScreenState>, e: Throwable) {
        Logger.logError(e)
        collector.emit(ctx.state)
    }
}
