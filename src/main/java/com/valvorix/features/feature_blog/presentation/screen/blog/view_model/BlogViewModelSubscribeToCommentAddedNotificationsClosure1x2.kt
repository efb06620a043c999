/*
 * Error handler shaped like a catch block for the comment-added pipeline: it logs the failure,
 * then emits the current screen state, so the flow finishes with an unchanged value instead of
 * rethrowing.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogScreenSideEffect
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class BlogViewModelSubscribeToCommentAddedNotificationsClosure1x2(
    private val intent: SimpleSyntax<BlogState, BlogScreenSideEffect>,
) : suspend (FlowCollector<BlogState>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BlogState>, e: Throwable) {
        Logger.logError(e)
        collector.emit(intent.state)
    }
}
