/*
 * Broadcasts events to every active collector, each filtering by event type.
 */
package com.valvorix.common.common_utils.event_mediator.impl

import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.common.common_utils.event_mediator.EventMediator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter

class EventMediatorImpl : EventMediator {

    /**
     * No replay: events emitted while nobody collects are dropped, and up to 100 can wait for slow
     * collectors before emit suspends.
     */
    private val events = MutableSharedFlow<Event>(extraBufferCapacity = 100)

    override suspend fun emit(event: Event) {
        events.emit(event)
    }

    override fun observeEvents(vararg types: String): Flow<Event> {
        return events.filter { it.type in types }
    }
}
