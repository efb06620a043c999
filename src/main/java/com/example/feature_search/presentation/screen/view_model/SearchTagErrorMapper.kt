/*
 * Turns a failed tag search into a new search screen state by passing the state current at call
 * time, the searched value and the error to the view model's state reducer.
 */
package com.example.feature_search.presentation.screen.view_model

import com.example.feature_search.presentation.screen.state.SearchScreenState
import com.example.feature_search.presentation.screen.state.SearchSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class SearchTagErrorMapper(
    private val context: SimpleSyntax<SearchScreenState, SearchSideEffect>,
    private val viewModel: SearchViewModel,
    private val value: String,
) {
    fun reduceWithErrorState(error: Throwable): SearchScreenState {
        return with(viewModel) {
            // context.state is read when this runs, so it already includes the loading flag set
            // before the search.
            stateReducer.withSearchError(context.state, value, error)
        }
    }
}
