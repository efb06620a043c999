/*
 * Builds ClubFeedNewsViewModel for the lifecycle framework from eight injected Providers. The
 * factory keeps only the Providers and calls get() on each one inside create(). Every dependency
 * is therefore resolved each time a view model is made, not when the factory is built. The factory
 * accepts only this single view model class.
 */
package com.valvorix.features.clubs.club_feed.presentation.news.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.news.domain.NewsPageLoader
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.clubs.club_feed.domain.interactor.ClubFeedInteractor
import com.valvorix.features.clubs.club_feed.presentation.news.state.ClubFeedNewsStateReducer
import javax.inject.Provider

/**
 * Fields are stored as Providers, not as resolved instances, so no dependency is obtained until
 * create() runs; each create() call asks every provider again.
 */
class ClubFeedNewsViewModelFactory(
    private val stateReducer: Provider<ClubFeedNewsStateReducer>,
    private val getFootballNewsInteractor: Provider<NewsPageLoader>,
    private val analyticsTracker: Provider<ClubFeedInteractor>,
    private val appNavigator: Provider<NavigationApi>,
    private val getHeaderBannerAdInteractor: Provider<GetAdsStatusUseCase>,
    private val adsManager: Provider<AdsRepository>,
    private val eventMediator: Provider<EventMediator>,
    private val screensCounter: Provider<ScreensCounter>,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other modelClass fails here with IllegalArgumentException, and this check is what
        // makes the unchecked cast to T below hold.
        require(modelClass == ClubFeedNewsViewModel::class.java)
        // Constructor arguments are passed by name, so the order of the factory's fields does not
        // have to match the constructor.
        return ClubFeedNewsViewModel(
            stateReducer = stateReducer.get(),
            navigator = appNavigator.get(),
            getFootballNewsInteractor = getFootballNewsInteractor.get(),
            analyticsTracker = analyticsTracker.get(),
            getHeaderBannerAdInteractor = getHeaderBannerAdInteractor.get(),
            adsManager = adsManager.get(),
            eventMediator = eventMediator.get(),
            screensCounter = screensCounter.get(),
        ) as T
    }
}
