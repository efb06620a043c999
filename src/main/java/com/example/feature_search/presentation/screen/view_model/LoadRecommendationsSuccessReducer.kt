/*
 * Applies a successful recommendations response to the current search screen state by handing both
 * to the view model's state reducer, for use as an Orbit reduce function.
 */
package com.example.feature_search.presentation.screen.view_model

import com.example.feature_search.presentation.screen.state.SearchScreenState
import com.valvorix.core.core_network.models.SearchResponse
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class LoadRecommendationsSuccessReducer(
    private val viewModel: SearchViewModel,
    private val response: SearchResponse,
) {
    fun reduceWithData(reduceScope: SimpleContext<SearchScreenState>): SearchScreenState {
        return with(viewModel) {
            stateReducer.withRecommendations(reduceScope.state, response)
        }
    }
}
