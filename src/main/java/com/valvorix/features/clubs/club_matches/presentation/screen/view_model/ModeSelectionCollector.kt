/*
 * Flow collector that switches the view model's mode from domain events. emit delegates to
 * handleEvent, which calls setMode for a domain event whose payload is a ClubMatchesMode.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode
import kotlinx.coroutines.flow.FlowCollector

internal class ModeSelectionCollector(
    private val viewModel: ClubMatchesViewModel,
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        handleEvent(value)
    }

    suspend fun handleEvent(event: Event) {
        when (event) {
            is DomainEvent -> {
                // A payload of any other type, or a null payload, ends handling silently instead
                // of throwing.
                val mode = event.payload as? ClubMatchesMode ?: return
                viewModel.setMode(mode)
            }
        }
    }
}
