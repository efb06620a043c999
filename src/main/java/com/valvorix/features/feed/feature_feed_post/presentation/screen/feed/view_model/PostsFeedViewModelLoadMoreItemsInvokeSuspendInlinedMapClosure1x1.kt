/*
 * Maps a flow of FeedMeta pages to screen states: the state reducer appends each page to the
 * current state, and the result goes downstream. Nothing runs until collect is called, and each
 * collect subscribes to the source again.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.features.feed.feature_feed_core.domain.models.FeedMeta
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.ScreenEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class PostsFeedViewModelLoadMoreItemsInvokeSuspendInlinedMapClosure1x1(
    private val source: Flow<FeedMeta>,
    private val viewModel: PostsFeedViewModel,
    private val intent: SimpleSyntax<PostsScreenState, ScreenEffect>,
) : Flow<PostsScreenState> {
    override suspend fun collect(collector: FlowCollector<PostsScreenState>) {
        source
            .collect {
                collector.emit(
                    run {
                        // intent.state is read again for each page rather than captured once, so
                        // every append starts from the state as it stands at that moment.
                        viewModel.stateReducer.appendFeed(intent.state, it)
                    },
                )
            }
    }
}
