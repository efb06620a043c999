/*
 * Bridges an authentication flow to the blog load flow: for each Boolean received, it hands the
 * collector everything produced by the view model's cleanLoadSource for the same intent context.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogScreenSideEffect
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

class BlogViewModelSubscribeToAuthNotificationsInvokeSuspendInlinedFlatMapLatestClosure1x1(
    private val model: BlogViewModel,
    private val intent: SimpleSyntax<BlogState, BlogScreenSideEffect>,
) : suspend (FlowCollector<Any?>, Boolean) -> Unit {
    // Any auth change restarts the inner flow; the new value itself is not used.
    override suspend fun invoke(collector: FlowCollector<Any?>, authenticated: Boolean) {
        // emitAll suspends until that inner flow ends or this call is cancelled, so nothing more
        // is emitted for this auth value after either.
        collector.emitAll(model.cleanLoadSource(intent))
    }
}
