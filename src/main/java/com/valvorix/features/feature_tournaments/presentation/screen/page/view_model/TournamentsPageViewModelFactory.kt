/*
 * Builds TournamentsPageViewModel for a ViewModelProvider by reading the page type from the
 * creation extras' default-args bundle and resolving each injected Provider only at creation time.
 * The checks run in a fixed order, and any failing one throws before a ViewModel is built: class
 * match, then bundle present, then a valid enum name.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.page.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.feature_tournaments.domain.TournamentNavigator
import com.valvorix.features.feature_tournaments.domain.TournamentsFetcher
import com.valvorix.features.feature_tournaments.domain.data_holder.TournamentsDataHolder
import com.valvorix.features.feature_tournaments.presentation.model.TournamentsPageType
import com.valvorix.features.feature_tournaments.presentation.screen.page.state.TournamentsPageStateReducer
import javax.inject.Inject
import javax.inject.Provider

class TournamentsPageViewModelFactory @Inject constructor(
    private val appNavigator: Provider<NavigationApi>,
    private val reducer: Provider<TournamentsPageStateReducer>,
    private val tournamentsAnalyticsTracker: Provider<TournamentNavigator>,
    private val getRecommendedInteractor: Provider<TournamentsFetcher>,
    private val getCountriesInteractor: Provider<GetCountriesInteractor>,
    private val tournamentsDataHolder: Provider<TournamentsDataHolder>,
    private val getHeaderAdBannerAdInteractor: Provider<GetAdsStatusUseCase>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other requested class fails here with IllegalArgumentException, so the unchecked
        // cast on the returned instance is reached only for TournamentsPageViewModel.
        require(modelClass == TournamentsPageViewModel::class.java)
        // Creation throws if no default-args bundle was supplied in the extras.
        val arguments = requireNotNull(extras[DEFAULT_ARGS_KEY])
        // A missing "key_tournaments_page_type" entry, or a name that matches no
        // TournamentsPageType constant, makes valueOf throw IllegalArgumentException.
        val type = TournamentsPageType.valueOf(
            arguments.getString("key_tournaments_page_type")
                .orEmpty()
        )
        // Each Provider.get() runs once per create call, so dependencies are resolved when the
        // ViewModel is built rather than when the factory is built.
        return TournamentsPageViewModel(
            pageType = type,
            navigator = appNavigator.get(),
            reducer = reducer.get(),
            tournamentsAnalyticsTracker = tournamentsAnalyticsTracker.get(),
            getCountriesInteractor = getCountriesInteractor.get(),
            getRecommendedInteractor = getRecommendedInteractor.get(),
            tournamentsDataHolder = tournamentsDataHolder.get(),
            getHeaderBannerAdInteractor = getHeaderAdBannerAdInteractor.get(),
        ) as T
    }
}
