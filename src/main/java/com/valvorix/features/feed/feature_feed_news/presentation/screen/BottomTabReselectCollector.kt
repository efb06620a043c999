/*
 * Turns bottom-tab events into a side effect for the news screen. Only a DomainEvent whose payload
 * is the NEWS tab posts NewsScreenIntent.Loading through the wrapped Orbit intent scope. Every
 * other event is dropped without any effect.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenIntent
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class BottomTabReselectCollector(
    private val intent: SimpleSyntax<NewsScreenState, NewsScreenIntent>
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) = handleBottomTabEvent(value)

    private suspend fun handleBottomTabEvent(event: Event) {
        // Both checks must hold, so a DomainEvent for any other tab is ignored and never posts
        // Loading.
        if (event is DomainEvent && event.payload == BottomTabs.NEWS) {
            intent.postSideEffect(NewsScreenIntent.Loading)
        }
    }
}
