/*
 * Drives the match broadcast screen by sequencing loads and user actions, while BroadcastState
 * decides how each result changes MatchBroadcastScreenState. Creation starts two independent
 * loads: broadcast data followed by an interstitial ad, and the header banner status. Each user
 * action (switcher type, squad sort, scroll position, retry) runs its own intent that passes the
 * current state and the input to one reducer method.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.ads.domain.GetInterstitialAdUseCase
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorItemUIModel
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.match.feature_match_broadcast.domain.BroadcastRepository
import com.valvorix.features.match.feature_match_broadcast.presentation.models.BroadcastSwitcherType
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.state.BroadcastState
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.state.MatchBroadcastScreenState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * Screen state lives in an Orbit container whose side-effect type is Nothing, so every change goes
 * through stateReducer into MatchBroadcastScreenState and no one-shot events are emitted.
 */
class MatchBroadcastViewModel(
    matchId: String,
    internal val stateReducer: BroadcastState,
    private val getMatchBroadcastDataInteractor: BroadcastRepository,
    private val appNavigator: NavigationApi,
    internal val getBannerAdInteractor: GetInterstitialAdUseCase,
    private val getHeaderBannerAdInteractor: GetAdsStatusUseCase,
) : ViewModel(), ContainerHost<MatchBroadcastScreenState, Nothing> {

    /**
     * Both onCreate calls launch separate intents, so the main load and the header banner load run
     * independently and their state updates may arrive in either order.
     */
    override val container: Container<MatchBroadcastScreenState, Nothing> =
        container(
            initialState = MatchBroadcastScreenState(matchId = matchId),
            onCreate = {
                initialLoading()
                loadHeaderBanner()
            },
        )

    private fun initialLoading() {
        intent {
            // Loading is set before the request, so a retry also returns the screen to its loading
            // state.
            reduce { stateReducer.withLoading(state) }

            // Broadcast data first, then the banner ad; an error at any step is shown in the state
            getMatchBroadcastDataInteractor.loadBroadcast(matchId = state.matchId)
                .onSuccessSuspend { matchBroadcast ->
                    reduce {
                        // The ad is requested only after broadcast data succeeds. Because
                        // flatMapSuspend passes errors along, onErrorSuspend handles a failure of
                        // either call, so a failed ad request still applies withError after the
                        // data has been shown.
                        stateReducer.withData(
                            state = state,
                            data = matchBroadcast,
                        )
                    }
                }
                .flatMapSuspend { getBannerAdInteractor.getInterstitialAd() }
                .onSuccessSuspend { status ->
                    reduce { stateReducer.withAdsBanner(state, status) }
                }
                .onErrorSuspend { reduce { stateReducer.withError(state) } }
        }
    }

    private fun loadHeaderBanner() {
        intent {
            // This call has no error branch, so a failed header banner request leaves the state
            // unchanged.
            getHeaderBannerAdInteractor.getAdsStatus()
                .onSuccessSuspend { adsStatus ->
                    reduce {
                        stateReducer.withHeaderBanner(
                            state = state,
                            bannerData = adsStatus,
                        )
                    }
                }
        }
    }

    fun onBroadcastSwitcherTypeSelected(type: BroadcastSwitcherType) {
        intent {
            // Only the selected switcher type changes, and no data is reloaded.
            reduce { stateReducer.withSwitcherType(state, type) }
        }
    }

    fun onRetryClick() {
        // Retry reruns the data and interstitial ad chain but not the header banner load.
        intent { initialLoading() }
    }

    fun onSortItemSelected(selected: SelectorItemUIModel) {
        intent {
            // The squad sort selection is kept in screen state through the reducer.
            reduce { stateReducer.withSquadSelection(state, selected) }
        }
    }

    fun saveScrollState(scrollState: ScrollState2) {
        intent {
            // The scroll position is stored in screen state so the view can restore it from there.
            reduce { stateReducer.withScrollState(state, scrollState) }
        }
    }
}
