/*
 * For each domain event, posts SetRefreshing as a side effect, with its flag taken from the
 * event's value; events of any other type post nothing.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesIntent
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class UnreadDiscussionsCollector(
    private val intent: SimpleSyntax<ClubMatchesScreenState, ClubMatchesIntent>
) : FlowCollector<Event> {

    override suspend fun emit(value: Event) {
        if (value is DomainEvent) {
            // A value that is not a Boolean, such as a string or null, yields false, so the event
            // still posts SetRefreshing(false) instead of being skipped.
            val withUnread = if (value.value is Boolean) value.value as Boolean else false
            intent.postSideEffect(ClubMatchesIntent.SetRefreshing(withUnread))
        }
    }
}
