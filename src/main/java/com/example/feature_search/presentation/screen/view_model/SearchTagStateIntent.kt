/*
 * Publishes a finished search state: it first reports a search field input event to the view
 * model, then installs the state through Orbit's reduce.
 */
package com.example.feature_search.presentation.screen.view_model

import com.example.feature_search.presentation.screen.state.SearchScreenState
import com.example.feature_search.presentation.screen.state.SearchSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SearchTagStateIntent(
    private val context: SimpleSyntax<SearchScreenState, SearchSideEffect>,
    private val viewModel: SearchViewModel,
) {
    suspend operator fun invoke(state: SearchScreenState) {
        // Only a non-empty query reports whether any results were found
        if (state.searchValue.isNotEmpty()) {
            // resultsFound is true as soon as the state holds at least one item, so a query with
            // one match and one with fifty report the same.
            viewModel.searchFieldInputEvent(
                resultsFound = state.data.items.isNotEmpty(),
            )
        }
        // The given state replaces the current one entirely, so any change made to the screen
        // state after it was built is discarded.
        context.reduce(NewStateReducer(state)::reduceToNewState)
    }
}
