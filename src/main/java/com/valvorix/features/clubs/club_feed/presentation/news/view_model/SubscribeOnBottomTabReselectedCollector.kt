/*
 * Collects app events and turns a reselect of the main bottom tab into a screen side effect. All
 * other events are ignored.
 */
package com.valvorix.features.clubs.club_feed.presentation.news.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.features.clubs.club_feed.presentation.news.state.ClubFeedNewsScreenState
import com.valvorix.features.clubs.club_feed.presentation.news.state.ClubFeedNewsState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class SubscribeOnBottomTabReselectedCollector(
    private val intent: SimpleSyntax<ClubFeedNewsScreenState, ClubFeedNewsState>
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        // Both conditions must hold: a non-domain event, or a domain event whose payload is
        // another tab, posts nothing.
        if (value is DomainEvent && value.payload == BottomTabs.MAIN) {
            // The same singleton side effect is posted on each matching event, so repeated
            // reselects produce identical effects.
            intent.postSideEffect(ClubFeedNewsState.ClubFeedNewsStateHolder.INSTANCE)
        }
    }
}
