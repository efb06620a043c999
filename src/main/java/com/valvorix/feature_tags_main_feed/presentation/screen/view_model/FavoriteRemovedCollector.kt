/*
 * Collector that takes domain events whose payload identity is a match id String and applies
 * removeFavorite for that id to the feed state.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class FavoriteRemovedCollector(
    private val context: SimpleSyntax<MainFeedState, MainFeedSideEffect>,
    private val model: MainFeedViewModel
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        // Non-DomainEvent values are ignored.
        if (value !is DomainEvent) return
        context.reduce {
            // Unlike the added case, the identity is used directly as the id String; a non-String
            // payload throws ClassCastException.
            model.stateReducer.removeFavorite(
                state,
                value.payload.identity() as String
            )
        }
    }
}
