/*
 * Handles a failed recommendations load as a suspend callback that stores the error in the screen
 * state through Orbit's reduce and leaves the other fields unchanged.
 */
package com.example.feature_search.presentation.screen.view_model

import com.example.feature_search.presentation.screen.state.SearchScreenState
import com.example.feature_search.presentation.screen.state.SearchSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SearchViewModelLoadRecommendationsClosure1x2(
    private val context: SimpleSyntax<SearchScreenState, SearchSideEffect>,
) : suspend (Throwable) -> Unit {
    override suspend operator fun invoke(error: Throwable) {
        context.reduce(LoadRecommendationsErrorReducer(error)::reduceWithError)
    }
}
