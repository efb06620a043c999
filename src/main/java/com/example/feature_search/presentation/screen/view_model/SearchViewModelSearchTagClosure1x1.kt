/*
 * Stores the typed search value in the screen state by handing it to the view model's state
 * reducer; it is a plain, non-suspending Orbit reduce function.
 */
package com.example.feature_search.presentation.screen.view_model

import com.example.feature_search.presentation.screen.state.SearchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SearchViewModelSearchTagClosure1x1(
    private val viewModel: SearchViewModel,
    private val value: String,
) : (SimpleContext<SearchScreenState>) -> SearchScreenState {
    override fun invoke(reduceScope: SimpleContext<SearchScreenState>): SearchScreenState {
        return with(viewModel) {
            stateReducer.withSearchValue(reduceScope.state, value)
        }
    }
}
