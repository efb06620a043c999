/*
 * Suspend callback that runs a transfer search for one tournament's id and transfer windows, both
 * fixed at construction, and reduces the returned transfers into MainFeedState through the mapper.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.transfers.TransferWindowModel
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Both values are set once at construction, so every call repeats the same query.
 */
internal class MainFeedViewModelLoadTransfersByTournamentWidgetLatestTransfersClosure1x1(
    private val viewModel: MainFeedViewModel,
    private val tournamentId: String,
    private val transferWindows: List<TransferWindowModel>,
    private val intent: SimpleSyntax<MainFeedState, *>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The state changes only when the search succeeds. A failure leaves the state untouched.
        viewModel.transferSearch.search(tournamentId, transferWindows)
            .onSuccessSuspend { transfers ->
                intent.reduce { viewModel.mapper.applyLatestTransfers(state, transfers) }
            }
    }
}
