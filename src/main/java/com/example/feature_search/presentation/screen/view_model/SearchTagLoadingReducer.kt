/*
 * Marks the search screen as loading and keeps every other field of the current state; a stateless
 * object used as an Orbit reduce function.
 */
package com.example.feature_search.presentation.screen.view_model

import com.example.feature_search.presentation.screen.state.SearchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object SearchTagLoadingReducer {
    fun reduceToLoading(reduceScope: SimpleContext<SearchScreenState>): SearchScreenState {
        return reduceScope.state.copy(
            loading = true,
        )
    }
}
