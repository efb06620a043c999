/*
 * Suspend step that fetches recommended tournaments and countries in the given coroutine scope,
 * then updates the page state within the captured Orbit intent.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.page.view_model

import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.result_api.zipResultsSuspend
import com.valvorix.features.feature_tournaments.presentation.screen.page.state.TournamentsPageState
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Reload intent: loads tournaments and countries, then reduces on success or error.
 */
internal class TournamentsPageViewModelReloadClosure1x2(
    private val viewModel: TournamentsPageViewModel,
    private val intent: SimpleSyntax<TournamentsPageState, *>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Combines the two interactor results into one; the success branch gets them as a pair,
        // recommended first.
        val result = zipResultsSuspend(
            scope,
            { viewModel.getRecommendedInteractor.fetchTournaments() },
            { viewModel.getCountriesInteractor.getCountries() },
        )
        result.onSuccessSuspend { pair ->
            val (recommended, countries) = pair
            // The recommended data goes into the view model's data holder before the state is
            // reduced.
            viewModel.updateDataHolder(recommended)
            intent.reduce { viewModel.reducer.applyRecommended(state, recommended, countries) }
        }.onErrorSuspend {
            // On error the data holder is left untouched and the state only switches to its error
            // form.
            intent.reduce { viewModel.reducer.showError(state) }
        }
    }
}
