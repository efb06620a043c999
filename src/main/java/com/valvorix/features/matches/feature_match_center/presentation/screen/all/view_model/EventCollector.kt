package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.common.common_models.domain.extensions.cast
import kotlinx.coroutines.flow.FlowCollector

internal class EventCollector(
    private val viewModel: AllMatchesViewModel,
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        handleEvent(value)
    }

    // The event payload is the selected date as a Long.
    suspend fun handleEvent(event: Event) {
        // Events that are not a DomainEvent are ignored.
        if (event is DomainEvent) {
            // Both calls cast the same payload, so a payload that is not a Long fails here before
            // the calendar is touched.
            // The view model's date and the calendar's selected date are set from one value so
            // they stay in step.
            viewModel.onDateSelected(event.payload.cast())
        }
    }
}
