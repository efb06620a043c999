/*
 * Turns each Event from a flow into one OpenCalendarEvent side effect, posted through the Orbit
 * intent given at construction; the event's contents are ignored.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.screen

import com.valvorix.common.common_models.domain.event.Event
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class OpenCalendarEventCollector(
    private val intent: SimpleSyntax<TagsMainState, TagsMainSideEffect>,
) : FlowCollector<Event> {
    /**
     * emit only forwards to handleEvent, so callers can post the effect without going through a
     * flow.
     */
    override suspend fun emit(value: Event) = handleEvent(value)

    suspend fun handleEvent(event: Event) {
        intent.postSideEffect(TagsMainSideEffect.OpenCalendarEvent)
    }
}
