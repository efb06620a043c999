/*
 * Turns events from a shared flow into a scroll-to-top side effect for the all-matches screen.
 * Each event passed to emit is checked, and if it qualifies, ScrollUp is posted through the Orbit
 * context given at construction.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesSideEffect
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class BottomTabReselectedCollector(
    private val context: SimpleSyntax<AllMatchesScreenState, AllMatchesSideEffect>,
) : FlowCollector<Event> {

    // Only a reselect of the matches tab scrolls the list back up.
    override suspend fun emit(value: Event) {
        with(context) {
            // Both checks must pass. Plain Event values, and domain events with any other tab
            // payload, are dropped and cause no state change.
            if (value is DomainEvent && value.payload == BottomTabs.MATCHES) {
                postSideEffect(AllMatchesSideEffect.ScrollUp)
            }
        }
    }
}
