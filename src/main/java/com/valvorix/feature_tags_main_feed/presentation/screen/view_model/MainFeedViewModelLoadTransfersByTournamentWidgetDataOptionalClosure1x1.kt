/*
 * Given tournaments with their transfer windows, searches transfers for the first tournament and,
 * only on success, reduces them into MainFeedState through the view model's mapper.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.transfers.TournamentIncludeTransferWindowsModel
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MainFeedViewModelLoadTransfersByTournamentWidgetDataOptionalClosure1x1(
    private val viewModel: MainFeedViewModel,
    private val intent: SimpleSyntax<MainFeedState, *>,
) : suspend (List<TournamentIncludeTransferWindowsModel>) -> Unit {
    /**
     * An empty list returns before any search, leaving the state unchanged.
     */
    override suspend fun invoke(tournaments: List<TournamentIncludeTransferWindowsModel>) {
        // Transfers are loaded for the first tournament only
        val tournament = tournaments.firstOrNull() ?: return
        // A failed search result skips the reduce block, so the state stays as it was. The mapper
        // still receives the whole tournaments list, not only the first entry.
        viewModel.transferSearch.search(tournament.id, tournament.transferWindows)
            .onSuccessSuspend { transfers ->
                intent.reduce { viewModel.mapper.applyTournamentTransfers(state, tournaments, transfers) }
            }
    }
}
