/*
 * Flow collector that turns tab events into a screen side effect. For each emitted event it checks
 * for a DomainEvent on the TEAM bottom tab and, if one arrives, posts SquadScreenSideEffect
 * through the Orbit syntax it was built with.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpState
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadScreenSideEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class TabReselectedCollector(
    private val container: SimpleSyntax<SquadLineUpState, SquadScreenSideEffect>,
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        // Events of other types, or for any other tab, are dropped with no effect.
        if (value is DomainEvent && value.tab == BottomTabs.TEAM) {
            // The side effect is passed as the type's own value, so each matching event posts that
            // same value.
            container.postSideEffect(SquadScreenSideEffect)
        }
    }
}
