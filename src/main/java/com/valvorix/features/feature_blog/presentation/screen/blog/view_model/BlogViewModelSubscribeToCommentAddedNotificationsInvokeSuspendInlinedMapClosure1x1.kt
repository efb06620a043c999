/*
 * Hand-written map step: collecting this flow collects the comment-count notifications and turns
 * each one into a BlogState through CommentCountMapCollector, which passes it on to the given
 * collector.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogScreenSideEffect
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotification
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

class BlogViewModelSubscribeToCommentAddedNotificationsInvokeSuspendInlinedMapClosure1x1(
    private val source: Flow<CommentCountNotification>,
    private val model: BlogViewModel,
    private val intent: SimpleSyntax<BlogState, BlogScreenSideEffect>,
) : Flow<BlogState> {
    override suspend fun collect(collector: FlowCollector<BlogState>) {
        // Each collect call starts its own collection of source with a fresh adapter, sharing only
        // the model and intent.
        source.collect(CommentCountMapCollector(collector, model, intent))
    }
}
