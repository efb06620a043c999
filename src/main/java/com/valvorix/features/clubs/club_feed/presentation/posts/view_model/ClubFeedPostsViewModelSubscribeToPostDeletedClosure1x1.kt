/*
 * Collects post-deleted events in an Orbit intent and removes the matching post from screen state.
 * emit hands each value to handleEvent, which reads the id from a DomainEvent payload and reduces
 * state through the view model's stateReducer; other Event kinds are ignored.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsEffect
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ClubFeedPostsViewModelSubscribeToPostDeletedClosure1x1(
    private val context: SimpleSyntax<ClubFeedPostsScreenState, ClubFeedPostsEffect>,
    private val viewModel: ClubFeedPostsViewModel,
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        handleEvent(value)
    }

    suspend fun handleEvent(event: Event) {
        if (event is DomainEvent) {
            // A payload that is null or not a String becomes an empty id, which is still passed to
            // removePost.
            val postId = event.payload() as? String ?: ""
            context.reduce { viewModel.stateReducer.removePost(state, postId) }
        }
    }
}
