/*
 * Removes a post from the blog state for each DomainEvent received, delegating the removal to the
 * view model's state reducer inside reduce.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogScreenSideEffect
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class BlogViewModelSubscribeToPostDeletedClosure1x1(
    private val intent: SimpleSyntax<BlogState, BlogScreenSideEffect>,
    private val model: BlogViewModel,
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        // Any other kind of Event is ignored and leaves the state untouched.
        if (value is DomainEvent) {
            // A null or non-String payload still reaches removePost, as an empty id.
            val postId = value.payload as? String ?: ""
            intent.reduce { model.stateReducer.removePost(state, postId) }
        }
    }
}
