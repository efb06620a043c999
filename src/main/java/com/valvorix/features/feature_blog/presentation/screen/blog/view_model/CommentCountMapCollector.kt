/*
 * Map adapter for comment-count notifications: each notification is turned into a new BlogState by
 * the view model's removComment reducer and forwarded to the wrapped collector.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogScreenSideEffect
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotification
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

class CommentCountMapCollector(
    private val collector: FlowCollector<BlogState>,
    private val model: BlogViewModel,
    private val intent: SimpleSyntax<BlogState, BlogScreenSideEffect>,
) : FlowCollector<CommentCountNotification> {
    override suspend fun emit(value: CommentCountNotification) {
        // intent.state is read at emit time, so each notification builds on the state current at
        // that moment, keyed by its contentId.
        val state = model.stateReducer.removComment(intent.state, value.contentId)
        collector.emit(state)
    }
}
