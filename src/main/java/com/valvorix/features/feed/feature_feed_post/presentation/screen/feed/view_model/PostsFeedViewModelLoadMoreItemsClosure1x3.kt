/*
 * Emits a sorted copy of the current screen state into a flow collector, using the view model's
 * state reducer.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.ScreenEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class PostsFeedViewModelLoadMoreItemsClosure1x3(
    private val viewModel: PostsFeedViewModel,
    private val intent: SimpleSyntax<PostsScreenState, ScreenEffect>,
) : suspend (FlowCollector<PostsScreenState>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PostsScreenState>) {
        // intent.state is read when this runs, not when the object is built, so the sort sees the
        // latest state.
        collector.emit(viewModel.stateReducer.sortFeed(intent.state))
    }
}
