/*
 * Flow collector that, on any Event, sets the view model's start-session-after-onboarding flag to
 * true; the event's content is not read.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.Event
import kotlinx.coroutines.flow.FlowCollector

internal class StartSessionEventCollector(
    private val model: MainActivityViewModel
) : FlowCollector<Event> {

    override suspend fun emit(value: Event) {
        handleStartSessionEvent(value)
    }

    private suspend fun handleStartSessionEvent(event: Event) {
        // Every emission passes true, and nothing here passes false.
        model.setStartSessionAfterOnboarding(true)
    }
}
