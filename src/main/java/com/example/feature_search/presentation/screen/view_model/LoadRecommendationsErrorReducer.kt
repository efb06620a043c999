/*
 * Records a failed recommendations load in the search screen state, as an Orbit reduce function
 * that keeps every other field of the current state.
 */
package com.example.feature_search.presentation.screen.view_model

import com.example.feature_search.presentation.screen.state.SearchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class LoadRecommendationsErrorReducer(
    private val error: Throwable,
) {
    fun reduceWithError(reduceScope: SimpleContext<SearchScreenState>): SearchScreenState {
        return reduceScope.state.copy(
            error = error,
        )
    }
}
