/*
 * Handles a successful recommendations load as a suspend callback. It takes the response and
 * applies it to the screen state through Orbit's reduce, using the view model's state reducer by
 * way of LoadRecommendationsSuccessReducer.
 */
package com.example.feature_search.presentation.screen.view_model

import com.example.feature_search.presentation.screen.state.SearchScreenState
import com.example.feature_search.presentation.screen.state.SearchSideEffect
import com.valvorix.core.core_network.models.SearchResponse
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SearchViewModelLoadRecommendationsClosure1x1(
    private val context: SimpleSyntax<SearchScreenState, SearchSideEffect>,
    private val viewModel: SearchViewModel,
) : suspend (SearchResponse) -> Unit {
    override suspend operator fun invoke(response: SearchResponse) {
        context.reduce(LoadRecommendationsSuccessReducer(viewModel, response)::reduceWithData)
    }
}
