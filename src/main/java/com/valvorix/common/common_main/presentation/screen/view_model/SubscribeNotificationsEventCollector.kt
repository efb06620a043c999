/*
 * Flow collector that, on every Event, calls the view model's setSubscribeToNotifications with
 * true, whatever the event holds.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.Event
import kotlinx.coroutines.flow.FlowCollector

internal class SubscribeNotificationsEventCollector(
    private val model: MainActivityViewModel
) : FlowCollector<Event> {

    override suspend fun emit(value: Event) {
        handleSubscribeNotificationsEvent(value)
    }

    private suspend fun handleSubscribeNotificationsEvent(event: Event) {
        // Each emission repeats the same call; nothing here passes false.
        model.setSubscribeToNotifications(true)
    }
}
