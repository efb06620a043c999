/*
 * Backs the match statistics screen with an Orbit container whose state is a
 * MatchStatisticsScreenState. Creating the container starts two independent intents: the main load
 * chain for matchId and the header banner ad request. The main chain first sets the loading state,
 * then loads statistics, ad status and the banner ad in order, and sends any failure to one error
 * handler. User actions either navigate through appNavigator or change state through reducer
 * objects built with this view model.
 */
package com.valvorix.features.match.feature_match_statistics.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.ads.domain.GetInterstitialAdUseCase
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.match.feature_match_statistics.domain.MatchStatisticsRepository
import com.valvorix.features.match.feature_match_statistics.presentation.state.MatchStatisticsScreenState
import com.valvorix.features.match.feature_match_statistics.presentation.state.MatchStatisticsStateUpdater
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class MatchStatisticsViewModel(
    private val matchId: String,
    internal val screenStateReducer: MatchStatisticsStateUpdater,
    private val appNavigator: NavigationApi,
    private val getMatchStatisticsTabDataInteractor: MatchStatisticsRepository,
    internal val getBannerAdInteractor: GetInterstitialAdUseCase,
    private val getHeaderBannerAdInteractor: GetAdsStatusUseCase,
) : ViewModel(),
    ContainerHost<MatchStatisticsScreenState, Nothing> {
    /**
     * Starts from a default state; the two loads run as separate intents, so the header ad request
     * does not wait for statistics.
     */
    override val container: Container<MatchStatisticsScreenState, Nothing> =
        container(MatchStatisticsScreenState()) {
            initialLoading()
            loadHeaderBannerAd()
        }

    /**
     * Used both on creation and by onRetryClick, so each attempt restarts the whole chain from the
     * loading state.
     */
    private fun initialLoading() =
        intent {
            reduce {
                // Switching to loading before the request also covers retries that start from the
                // error state.
                screenStateReducer.setLoading(state)
            }

            // Statistics first, then the banner ad; any failure ends in the error state
            getMatchStatisticsTabDataInteractor
                .loadStatistics(matchId)
                .onSuccessSuspend(InitialDataStatisticsLoader(this, this@MatchStatisticsViewModel)::load)
                // Runs only when statistics loaded; a failed statistics request skips the ad call
                // and goes straight to the error handler.
                .flatMapSuspend(InitialAdsStatusLoader(this@MatchStatisticsViewModel)::load)
                .onSuccessSuspend(InitialBannerAdsLoader(this, this@MatchStatisticsViewModel)::load)
                .onErrorSuspend(InitialLoadingErrorHandler(this, this@MatchStatisticsViewModel)::handle)
        }

    private fun loadHeaderBannerAd() =
        intent {
            // Only a successful status reaches HeaderBannerAdLoader; with no error branch here,
            // this load never moves the screen into the error state.
            getHeaderBannerAdInteractor.getAdsStatus()
                .onSuccessSuspend(HeaderBannerAdLoader(this, this@MatchStatisticsViewModel)::load)
        }

    fun onLastFiveAllResultsClick() {
        intent {
            // Reads the team currently selected in state when the intent runs, so it follows the
            // latest onLastFiveMatchesTeamSelected choice.
            appNavigator.showMatchesByTimeScreen(
                state.lastFiveSelectedTeamId,
                "CALENDAR",
                TabMatchesTimeMode.RESULTS,
            )
        }
    }

    fun onLastFiveMatchesTeamSelected(id: String) {
        intent {
            reduce(LastFiveTeamSelectedReducer(this@MatchStatisticsViewModel, id))
        }
    }

    fun onMatchClick(id: String) {
        intent {
            appNavigator.showMatchScreen(id, MatchTab.MAIN)
        }
    }

    fun onRetryClick() {
        intent {
            // Reruns only the main chain; the header banner ad is not requested again.
            initialLoading()
        }
    }

    fun onTeamClick(id: String) {
        intent {
            appNavigator.showTagScreen(id, null)
        }
    }

    fun saveScrollState(scrollState: ScrollState) {
        intent {
            // Keeps the scroll position in screen state so it is part of the state the screen
            // renders from.
            reduce(ScrollStateReducer(this@MatchStatisticsViewModel, scrollState))
        }
    }
}
