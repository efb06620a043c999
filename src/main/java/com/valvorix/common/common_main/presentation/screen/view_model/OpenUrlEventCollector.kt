/*
 * Collects Event values and, for each DomainEvent, reads its value as a URL string and posts an
 * OpenUrl side effect through the captured Orbit context. Events of any other type produce no
 * effect.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainScreenSideEffect
import com.valvorix.common.common_main.presentation.screen.MainScreenState
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.Event
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class OpenUrlEventCollector(
    private val context: SimpleSyntax<MainScreenState, MainScreenSideEffect>
) : FlowCollector<Event> {

    override suspend fun emit(value: Event) {
        handleOpenUrlEvent(value)
    }

    private suspend fun handleOpenUrlEvent(event: Event) {
        if (event is DomainEvent) {
            // The cast is checked only at run time: a null or non-String value makes it throw,
            // which ends this collection.
            val url = event.value as String
            context.postSideEffect(MainScreenSideEffect.OpenUrl(url))
        }
    }
}
