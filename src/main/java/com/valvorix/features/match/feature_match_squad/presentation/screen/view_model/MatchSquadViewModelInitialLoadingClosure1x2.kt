package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadScreenState
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Loads the squad, then the header banner ad, and reduces each result into the state.
 * Any failure along the chain switches the screen to its error state.
 */
internal class MatchSquadViewModelInitialLoadingClosure1x2(
    private val viewModel: MatchSquadViewModel,
    private val intent: SimpleSyntax<MatchSquadScreenState, Any>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The steps run in a fixed order: the ad status is requested only after the squad loads,
        // and the chain stops at the first failure.
        viewModel.getMatchSquadTabDataInteractor.loadSquad(matchId = viewModel.matchId)
            .onSuccessSuspend { data ->
                intent.reduce {
                    viewModel.screenStateReducer.setMatchData(state, data)
                }
                // Top players and popular lineups are requested only after the squad is already in
                // the state, so they never arrive before it.
                viewModel.loadTeamsWidgets(scope)
            }
            .flatMapSuspend {
                // The squad result is not used here; only the ad status continues down the chain.
                viewModel.getHeaderBannerAdInteractor.getAdsStatus()
            }
            .onSuccessSuspend { headerBannerAd ->
                intent.reduce {
                    viewModel.screenStateReducer.setAdBanner(state, headerBannerAd)
                }
            }
            .onErrorSuspend {
                // One handler covers a failure of either call, so a failed ad status also shows
                // the error state even when the squad is already set.
                intent.reduce {
                    viewModel.screenStateReducer.showError(state)
                }
            }
    }
}
