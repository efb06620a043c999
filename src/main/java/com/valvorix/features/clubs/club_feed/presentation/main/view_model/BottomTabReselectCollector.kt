/*
 * Turns bottom-tab reselection events into a scroll-to-top request for the club feed main screen.
 * It is collected inside an Orbit intent, so each matching event posts a ScrollToTop side effect
 * through that intent and leaves state unchanged.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainSideEffect
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class BottomTabReselectCollector(
    private val intent: SimpleSyntax<ClubFeedMainState, ClubFeedMainSideEffect>,
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        // Only a DomainEvent whose payload equals BottomTabs.MAIN matches; other events and tabs
        // are dropped.
        if (value is DomainEvent && value.payload == BottomTabs.MAIN) {
            intent.postSideEffect(ClubFeedMainSideEffect.ScrollToTop)
        }
    }
}
