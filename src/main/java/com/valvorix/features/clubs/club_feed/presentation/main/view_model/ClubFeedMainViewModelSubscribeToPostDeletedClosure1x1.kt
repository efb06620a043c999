/*
 * Collects events that announce a deleted post and updates the club feed main state for it. Each
 * DomainEvent becomes a PostDeletedReducer carrying the post id, and the Orbit intent applies it
 * to the current state using the view model's stateReducer.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainSideEffect
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ClubFeedMainViewModelSubscribeToPostDeletedClosure1x1(
    private val intent: SimpleSyntax<ClubFeedMainState, ClubFeedMainSideEffect>,
    private val model: ClubFeedMainViewModel,
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        // Events that are not a DomainEvent are ignored, with no state change.
        if (value is DomainEvent) {
            // A payload that is not a String is treated as an empty post id
            val postId = value.payload as? String ?: ""
            intent.reduce(PostDeletedReducer(model = model, postId = postId))
        }
    }
}
