/*
 * Posts an OpenTransfersEvent side effect through the Orbit intent for every Event it collects;
 * the event's data is not read.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.screen

import com.valvorix.common.common_models.domain.event.Event
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class OpenTransfersEventCollector(
    private val intent: SimpleSyntax<TagsMainState, TagsMainSideEffect>,
) : FlowCollector<Event> {
    /**
     * Because emit forwards every value, each emission of the source flow triggers one transfer
     * side effect.
     */
    override suspend fun emit(value: Event) = handleEvent(value)

    suspend fun handleEvent(event: Event) {
        intent.postSideEffect(TagsMainSideEffect.OpenTransfersEvent)
    }
}
