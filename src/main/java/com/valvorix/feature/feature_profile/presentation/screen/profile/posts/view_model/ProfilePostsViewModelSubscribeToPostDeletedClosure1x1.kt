/*
 * Collector that removes a deleted post from the profile posts state. It reduces state through the
 * view model's reducer, and it acts only on events that are DomainEvent instances.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsEffect
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ProfilePostsViewModelSubscribeToPostDeletedClosure1x1(
    private val intent: SimpleSyntax<ProfilePostsState, ProfilePostsEffect>,
    private val model: ProfilePostsViewModel,
) : FlowCollector<Event> {

    override suspend fun emit(value: Event) {
        // Any other Event subtype is dropped without changing state.
        if (value !is DomainEvent) return

        // A null or non-String payload becomes an empty id, and removePost is still called with
        // it.
        val postId = value.payload as? String ?: ""
        intent.reduce { model.reducer.removePost(state, postId) }
    }
}
