/*
 * Terminal collector for the comment-added pipeline that makes each incoming BlogState the screen
 * state through reduce.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogScreenSideEffect
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class BlogViewModelSubscribeToCommentAddedNotificationsClosure1x3(
    private val intent: SimpleSyntax<BlogState, BlogScreenSideEffect>,
) : FlowCollector<BlogState> {
    override suspend fun emit(value: BlogState) {
        // The lambda ignores the current state, so any change made after the value was built is
        // overwritten.
        intent.reduce { value }
    }
}
