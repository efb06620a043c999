/*
 * Catch-style error handler for the vote-result pipeline: the throwable is logged and the current
 * screen state is emitted in its place, so the flow completes normally and downstream sees no
 * change.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogScreenSideEffect
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class BlogViewModelSubscribeToVoteResultNotificationsClosure1x2(
    private val intent: SimpleSyntax<BlogState, BlogScreenSideEffect>,
) : suspend (FlowCollector<BlogState>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BlogState>, e: Throwable) {
        Logger.logError(e)
        collector.emit(intent.state)
    }
}
