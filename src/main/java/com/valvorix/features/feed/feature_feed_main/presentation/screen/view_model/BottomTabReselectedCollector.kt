/*
 * Reacts to events collected from a flow: a DomainEvent whose payload equals BottomTabs.MAIN makes
 * it post ScreenEffect.ShowEmptyState through the Orbit context it was given, and every other
 * event is ignored.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import com.valvorix.features.feed.feature_feed_core.presentation.screen.ScreenEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxContext
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class BottomTabReselectedCollector(
    private val scope: SimpleSyntaxContext<MainFeedScreenState, ScreenEffect>,
) : FlowCollector<Event> {

    override suspend fun emit(value: Event) {
        if (value is DomainEvent) {
            // The payload is compared by equality, so events for any other tab post nothing.
            if (value.payload == BottomTabs.MAIN) {
                scope.postSideEffect(ScreenEffect.ShowEmptyState)
            }
        }
    }
}
