/*
 * Runs a tag search for the typed value inside a coroutine and chains the helper classes of this
 * package. A loading reduce comes first. The interactor's outcome is then mapped to a new state on
 * success or to an error state on failure, and SearchTagStateIntent publishes whichever state
 * results.
 */
package com.example.feature_search.presentation.screen.view_model

import com.example.feature_search.presentation.screen.state.SearchScreenState
import com.example.feature_search.presentation.screen.state.SearchSideEffect
import com.valvorix.common.common_utils.result_api.mapSuspend
import com.valvorix.common.common_utils.result_api.onErrorReturn
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SearchViewModelSearchTagClosure1x2(
    private val context: SimpleSyntax<SearchScreenState, SearchSideEffect>,
    private val viewModel: SearchViewModel,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Show loading, run the search, then publish either the result or the error state
        context.reduce(SearchTagLoadingReducer::reduceToLoading)
        // The scope argument is not used. The mapping steps only build states, and nothing reaches
        // the screen until the final step runs.
        viewModel.searchInteractor.execute(value)
            .mapSuspend(SearchTagResultIntent(context, viewModel, value)::invoke)
            .onErrorReturn(SearchTagErrorMapper(context, viewModel, value)::reduceWithErrorState)
            .onSuccessSuspend(SearchTagStateIntent(context, viewModel)::invoke)
    }
}
