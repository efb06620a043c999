/*
 * Watches a stream of events and, when a domain event's value equals BottomTabs.MATCHES, posts
 * ClearSelection as a side effect through the Orbit intent scope it was built with. Every other
 * event, including domain events with other values, passes without any effect.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesIntent
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class BottomTabReselectedCollector(
    private val intent: SimpleSyntax<ClubMatchesScreenState, ClubMatchesIntent>
) : FlowCollector<Event> {

    override suspend fun emit(value: Event) {
        if (value is DomainEvent && value.value == BottomTabs.MATCHES) {
            intent.postSideEffect(ClubMatchesIntent.ClearSelection)
        }
    }
}
