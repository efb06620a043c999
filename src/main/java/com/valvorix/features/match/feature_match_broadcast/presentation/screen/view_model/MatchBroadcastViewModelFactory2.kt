/*
 * Creates MatchBroadcastViewModel instances for AndroidX ViewModelProvider. Each dependency
 * arrives as a javax.inject Provider and is resolved only inside create, at the moment a view
 * model is built. The match id comes from the default arguments bundle in the CreationExtras. Any
 * other requested class is rejected.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.screen.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.GetInterstitialAdUseCase
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.match.feature_match_broadcast.domain.BroadcastRepository
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.state.BroadcastState
import javax.inject.Provider

class MatchBroadcastViewModelFactory2(
    private val stateReducer: Provider<BroadcastState>,
    private val appNavigator: Provider<NavigationApi>,
    private val getMatchBroadcastDataInteractor: Provider<BroadcastRepository>,
    private val getHeaderBannerAdInteractor: Provider<GetAdsStatusUseCase>,
    private val getBannerAdInteractor: Provider<GetInterstitialAdUseCase>,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras,
    ): T {
        // require throws IllegalArgumentException for any other class. Because of this, the
        // unchecked cast to T at the end matches the requested type.
        require(modelClass == MatchBroadcastViewModel::class.java)
        // Reads arg_match_id from the DEFAULT_ARGS_KEY bundle. If the bundle or the key is absent,
        // the id falls back to an empty string instead of failing.
        val matchId = extras[DEFAULT_ARGS_KEY]?.getString("arg_match_id") ?: ""
        // Each Provider.get runs here, once per create call.
        val stateReducer = this.stateReducer.get()
        val matchBroadcastDataInteractor = getMatchBroadcastDataInteractor.get()
        val appNavigator = this.appNavigator.get()
        val headerBannerAdInteractor = getHeaderBannerAdInteractor.get()
        val bannerAdInteractor = getBannerAdInteractor.get()
        // The GetInterstitialAdUseCase instance is passed as getBannerAdInteractor, the member
        // that InitialLoadingInterstitialAd calls getInterstitialAd on. GetAdsStatusUseCase is
        // passed as getHeaderBannerAdInteractor.
        return MatchBroadcastViewModel(
            matchId = matchId,
            stateReducer = stateReducer,
            getMatchBroadcastDataInteractor = matchBroadcastDataInteractor,
            appNavigator = appNavigator,
            getBannerAdInteractor = bannerAdInteractor,
            getHeaderBannerAdInteractor = headerBannerAdInteractor,
        ) as T
    }
}
