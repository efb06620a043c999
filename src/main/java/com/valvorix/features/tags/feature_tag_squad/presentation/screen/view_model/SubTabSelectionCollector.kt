/*
 * Collects a flow of events and, for each one that carries a newly selected sub tab, updates the
 * squad screen state and reloads its data. Only a DomainEvent whose data is a Pair with a non-null
 * second value has any effect, and all other events are dropped silently. Every step runs inside
 * the Orbit SimpleSyntax context that is handed in, so reduce and state refer to that view model's
 * container.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SubTabSelectionCollector(
    private val context: SimpleSyntax<SquadLineUpState, TagSquadScreenAction>,
    private val model: SquadViewModel,
) : FlowCollector<Event> {

    override suspend fun emit(value: Event) {
        // The selected sub tab id travels as the second value of the event's pair
        (value as? DomainEvent)?.let { domainEvent ->
            (domainEvent.data as? Pair<*, *>)?.let { pairData ->
                val subtabId: String? = pairData.second as String?
                subtabId?.let {
                    val reducer = SquadViewModelSubscribeToSubTabSelectionClosure1x1x1x1x1(model, it)
                    // reduce applies the reducer built from the model and the new id to the
                    // container's current state.
                    context.reduce(reducer)
                    // State is read only after reduce so that loadData receives the
                    // selectedButtonType produced by this event and not the previous one.
                    val state = context.state
                    model.loadData(state.selectedButtonType)
                }
            }
        }
    }
}
