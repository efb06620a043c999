/*
 * Builds MatchStatisticsViewModel for Android's ViewModelProvider, taking each dependency from its
 * injected Provider when create runs and reading the match id from the navigation arguments in
 * CreationExtras. Any other requested class fails with an IllegalArgumentException.
 */
package com.valvorix.features.match.feature_match_statistics.presentation.screen.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.ads.domain.GetInterstitialAdUseCase
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.match.feature_match_statistics.domain.MatchStatisticsRepository
import com.valvorix.features.match.feature_match_statistics.presentation.state.MatchStatisticsStateUpdater
import javax.inject.Provider

/**
 * The suppression covers the cast of the built view model to T in create.
 */
@Suppress("UNCHECKED_CAST")
class MatchStatisticsViewModelFactory(
    private val appNavigator: Provider<NavigationApi>,
    private val screenStateReducer: Provider<MatchStatisticsStateUpdater>,
    private val getMatchStatisticsTabDataInteractor: Provider<MatchStatisticsRepository>,
    private val getBannerAdInteractor: Provider<GetInterstitialAdUseCase>,
    private val getHeaderBannerAdInteractor: Provider<GetAdsStatusUseCase>,
) : ViewModelProvider.Factory {

    /**
     * The when compares the requested Class by equality, so only MatchStatisticsViewModel itself
     * matches, and the cast to T holds because T is that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        when (modelClass) {
            // If the default args bundle or its arg_match_id key is absent, orEmpty gives an empty
            // string instead of null.
            MatchStatisticsViewModel::class.java -> MatchStatisticsViewModel(
                matchId = extras.get(DEFAULT_ARGS_KEY)?.getString("arg_match_id").orEmpty(),
                screenStateReducer = screenStateReducer.get(),
                appNavigator = appNavigator.get(),
                getMatchStatisticsTabDataInteractor = getMatchStatisticsTabDataInteractor.get(),
                getBannerAdInteractor = getBannerAdInteractor.get(),
                getHeaderBannerAdInteractor = getHeaderBannerAdInteractor.get(),
            ) as T
            else -> throw IllegalArgumentException("Failed requirement.")
        }
}
