/*
 * Reacts to each Event collected from a flow by posting OpenCareerEvent through the stored Orbit
 * intent, whatever the event carries.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.screen

import com.valvorix.common.common_models.domain.event.Event
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class OpenCareerEventCollector(
    private val intent: SimpleSyntax<TagsMainState, TagsMainSideEffect>,
) : FlowCollector<Event> {
    /**
     * As a FlowCollector it fires once per emitted value, so duplicate events post duplicate side
     * effects.
     */
    override suspend fun emit(value: Event) = handleEvent(value)

    suspend fun handleEvent(event: Event) {
        intent.postSideEffect(TagsMainSideEffect.OpenCareerEvent)
    }
}
