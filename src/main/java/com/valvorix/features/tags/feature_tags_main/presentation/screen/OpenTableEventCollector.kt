/*
 * Converts each Event received from a flow into one OpenTableEvent side effect on the tags screen,
 * whatever the event's contents.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.screen

import com.valvorix.common.common_models.domain.event.Event
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class OpenTableEventCollector(
    private val intent: SimpleSyntax<TagsMainState, TagsMainSideEffect>,
) : FlowCollector<Event> {
    /**
     * emit simply delegates, so both the flow path and direct handleEvent calls post the same
     * effect.
     */
    override suspend fun emit(value: Event) = handleEvent(value)

    suspend fun handleEvent(event: Event) {
        intent.postSideEffect(TagsMainSideEffect.OpenTableEvent)
    }
}
