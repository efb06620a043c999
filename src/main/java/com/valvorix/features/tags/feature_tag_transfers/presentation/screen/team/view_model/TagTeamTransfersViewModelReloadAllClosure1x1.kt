/*
 * Reloads by chaining result steps: one reduce up front, the transfer load for viewModel.teamId(),
 * then success and flatMap steps whose values are reduced into state in order. Every state change
 * goes through intent.reduce, and the final onErrorSuspend turns a failed result into an error
 * state.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model

import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.TeamTransfersEmptyHolder
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TagTeamTransfersState
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Reloads the team's transfers together with ads and news, reducing each step into the state
 * and reducing any failure into an error state.
 */
internal class TagTeamTransfersViewModelReloadAllClosure1x1(
    private val intent: SimpleSyntax<TagTeamTransfersState, TeamTransfersEmptyHolder>,
    private val viewModel: TagTeamTransfersViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs its reduce before the load begins, so the state changes ahead of any result.
        intent.reduce(TagTeamTransfersViewModelReloadAllClosure1x1x1(viewModel))
        val loaded = viewModel.transferLoader.load(viewModel.teamId())
        val withAds = loaded.onSuccessSuspend(TagTeamTransfersViewModelReloadAllClosure1x1x2(intent, viewModel))
        val withNews = withAds.flatMapSuspend(TagTeamTransfersViewModelReloadAllClosure1x1x3(viewModel))
        // The value reaching here is the one produced by the flatMap step above, treated as the
        // ads header.
        val withAdsReduced = withNews.onSuccessSuspend { adsHeader ->
            intent.reduce(TagTeamTransfersViewModelReloadAllClosure1x1x4x1(viewModel, adsHeader))
        }
        val withTransfers = withAdsReduced.flatMapSuspend { viewModel.loadTransfers(scope, intent) }
        val withReduced = withTransfers.onSuccessSuspend { pair ->
            intent.reduce {
                // Transfers from pair.first are reduced into the current state first, and news
                // from pair.second is then reduced over that result.
                viewModel.reducer.reduceNews(pair.second, viewModel.reducer.reduceTransfers(pair.first, state))
            }
        }
        withReduced.onErrorSuspend { error ->
            intent.reduce { viewModel.reducer.reduceError(error, state) }
        }
    }
}
