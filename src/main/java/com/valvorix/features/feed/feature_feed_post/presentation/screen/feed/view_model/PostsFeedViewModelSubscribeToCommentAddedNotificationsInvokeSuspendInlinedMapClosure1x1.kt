/*
 * Adapts a flow of comment-count notifications into a flow of posts screen states, one state per
 * notification, by routing the source through a CommentAddedCollector.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotification
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class PostsFeedViewModelSubscribeToCommentAddedNotificationsInvokeSuspendInlinedMapClosure1x1(
    private val source: Flow<CommentCountNotification>,
    private val viewModel: PostsFeedViewModel,
    private val scope: SimpleSyntax<PostsScreenState, *>,
) : Flow<PostsScreenState> {
    /**
     * Nothing is read from the source until collect runs, and each call subscribes again with its
     * own wrapping collector.
     */
    override suspend fun collect(collector: FlowCollector<PostsScreenState>) {
        source.collect(CommentAddedCollector(collector, viewModel, scope))
    }
}
