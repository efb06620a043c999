/*
 * Collects events and, when a domain event carries the team bottom tab as its payload, posts an
 * empty side effect through the held Orbit intent. Any other event is ignored.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.TeamTransfersEmptyHolder
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TagTeamTransfersState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class TabReselectCollector(
    private val intent: SimpleSyntax<TagTeamTransfersState, TeamTransfersEmptyHolder>,
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        // The safe cast gives null for an event that is not a DomainEvent, so the comparison is
        // false instead of throwing.
        if ((value as? DomainEvent)?.payload == BottomTabs.TEAM) {
            intent.postSideEffect(TeamTransfersEmptyHolder.Empty.INSTANCE)
        }
    }
}
