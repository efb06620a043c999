/*
 * Refreshes the tournament transfers screen inside an Orbit intent. It marks the state as
 * refreshing, then awaits the view model's combined transfers-and-news result. It then reduces
 * either both payloads or the error into the state.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.transfers.TransfersData
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_network.models.news.NewsData
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TagTournamentTransfersState
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TagTournamentTransfersViewModelReloadTransfersWithNewsClosure1x1(
    private val intent: SimpleSyntax<TagTournamentTransfersState, Nothing?>,
    private val viewModel: TagTournamentTransfersViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The refresh state is reduced before the request starts, so it is visible while the load
        // is pending.
        intent.reduce {
            viewModel.commonStateReducer.onRefresh(state)
        }
        val result = viewModel.callGetReloadTransfersWithNewsResult(scope, intent)
        result.onSuccessSuspend { (transfersData: TransfersData, newsData: NewsData) ->
            intent.reduce {
                // Transfers are applied first and the result is fed to the news reducer, so both
                // changes land in one reduce call.
                val stateWithTransfers = viewModel.commonStateReducer.onTransfersPageLoaded(
                    transfersData = transfersData,
                    state = state,
                )
                viewModel.commonStateReducer.onNewsLoaded(newsData, stateWithTransfers)
            }
        }.onErrorSuspend { error ->
            intent.reduce {
                // On failure no transfers or news are applied; only the error is reduced into the
                // current state.
                viewModel.commonStateReducer.onInitialError(error, state)
            }
        }
    }
}
