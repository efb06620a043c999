/*
 * Handles a failure in the load-more flow by logging the throwable and then emitting the current
 * state passed through markRefreshed. The error is turned into one more emitted state.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.ScreenEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class PostsFeedViewModelLoadMoreItemsClosure1x4(
    private val viewModel: PostsFeedViewModel,
    private val intent: SimpleSyntax<PostsScreenState, ScreenEffect>,
) : suspend (FlowCollector<PostsScreenState>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PostsScreenState>, e: Throwable) {
        // The error is logged before the emit, so it is recorded even if emitting throws.
        Logger.logError(e)
        collector.emit(viewModel.stateReducer.markRefreshed(intent.state))
    }
}
