/*
 * Maps a successful tag search result to a new search screen state without applying it; the view
 * model's state reducer combines the current state, the result and the searched value.
 */
package com.example.feature_search.presentation.screen.view_model

import com.example.feature_search.presentation.screen.state.SearchScreenState
import com.example.feature_search.presentation.screen.state.SearchSideEffect
import com.valvorix.common.common_models.domain.search.SearchResult
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class SearchTagResultIntent(
    private val context: SimpleSyntax<SearchScreenState, SearchSideEffect>,
    private val viewModel: SearchViewModel,
    private val value: String,
) {
    suspend operator fun invoke(result: SearchResult): SearchScreenState {
        return with(viewModel) {
            // The result comes before the searched value here, while withSearchError takes the
            // value first.
            stateReducer.withSearchResult(context.state, result, value)
        }
    }
}
