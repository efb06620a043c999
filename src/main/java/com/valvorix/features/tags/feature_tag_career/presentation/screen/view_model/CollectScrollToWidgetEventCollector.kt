/*
 * Collects screen events. For each DomainEvent it schedules a scroll to that event's widget id on
 * the view model. Events of any other type are dropped.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.common.common_models.domain.extensions.toStringOrEmpty
import kotlinx.coroutines.flow.FlowCollector

internal class CollectScrollToWidgetEventCollector(private val model: CareerViewModel) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        // Because emit suspends on the join, events are handled one at a time, and each later
        // event waits for the current scroll job.
        if (value is DomainEvent) {
            // Let a pending scroll finish before scheduling the next one
            model.scrollJob?.join()
            model.scheduleScrollToItemIdFrom(value.widgetId.toStringOrEmpty())
        }
    }
}
