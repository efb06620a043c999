/*
 * Wraps a search screen state that is already built so it can be passed to Orbit's reduce, which
 * then replaces the current state with it.
 */
package com.example.feature_search.presentation.screen.view_model

import com.example.feature_search.presentation.screen.state.SearchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class NewStateReducer(
    private val newState: SearchScreenState,
) {
    fun reduceToNewState(reduceScope: SimpleContext<SearchScreenState>): SearchScreenState {
        return newState
    }
}
