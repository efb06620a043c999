/*
 * An Orbit MVI collector tied to one view model's SimpleSyntax context: each event from the flow
 * it collects is tested, and a DomainEvent whose payload equals BottomTabs.SEARCH posts
 * ScrollToTop through that context.
 */
package com.example.feature_search.presentation.screen.view_model

import com.example.feature_search.presentation.screen.state.SearchScreenState
import com.example.feature_search.presentation.screen.state.SearchSideEffect
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Scrolls the list to its top when the search tab is reselected; other tabs are ignored.
 */
internal class SearchViewModelSubscribeOnBottomTabReselectedCollector(
    private val context: SimpleSyntax<SearchScreenState, SearchSideEffect>,
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        // Any other event, or a DomainEvent with a different payload, is dropped with no side
        // effect and no state change.
        if (value is DomainEvent && value.payload == BottomTabs.SEARCH) {
            context.postSideEffect(SearchSideEffect.ScrollToTop)
        }
    }
}
