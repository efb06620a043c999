/*
 * Publishes app events and hands out a flow of them selected by event name; emitting suspends.
 */
package com.valvorix.common.common_utils.event_mediator

import com.valvorix.common.common_models.domain.event.Event
import kotlinx.coroutines.flow.Flow

interface EventMediator {
    suspend fun emit(event: Event)

    /**
     * With no event names the filtering is left to the implementation.
     */
    fun observeEvents(vararg eventNames: String): Flow<Event>
}
