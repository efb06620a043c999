/*
 * Builds LiveMatchesViewModel for the ViewModelProvider. Thirteen javax.inject Providers are held,
 * and each is asked for its value only inside create, so nothing is resolved when the factory
 * itself is built. create accepts only the LiveMatchesViewModel class and passes the resolved
 * dependencies to its constructor by position.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.ads.domain.GetInterstitialAdUseCase
import com.valvorix.common.common_bl.matches.domain.CalendarMatchSaver
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchToggler
import com.valvorix.common.common_bl.matches.domain.MatchListLoader
import com.valvorix.common.common_bl.matches.domain.MatchSubscriptionLoader
import com.valvorix.common.common_bl.matches.domain.SuspendedMatchesLoader
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionInteractor
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.GetAllMatchesInteractor
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.analytics.AllMatchesAnalytics
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesStateUpdater
import javax.inject.Provider

/**
 * Every field is a Provider rather than the dependency itself, so the factory holds no dependency
 * instances between calls to create.
 */
internal class LiveMatchesViewModelFactory(
    private val interactor: Provider<GetAllMatchesInteractor>,
    private val stateReducer: Provider<LiveMatchesStateUpdater>,
    private val analyticsInteractor: Provider<AllMatchesAnalytics>,
    private val appNavigator: Provider<NavigationApi>,
    private val eventMediator: Provider<EventMediator>,
    private val getFavoriteMatchesInfoInteractor: Provider<MatchListLoader>,
    private val saveFavoriteMatchesInfoInteractor: Provider<FavoriteMatchToggler>,
    private val removeFavoriteMatchesInfoInteractor: Provider<MatchSubscriptionLoader>,
    private val contentSubscriptionManager: Provider<ContentSubscriptionInteractor>,
    private val getMatchesSavedToDeviceCalendarInteractor: Provider<SuspendedMatchesLoader>,
    private val saveMatchSavedToDeviceCalendarInteractor: Provider<CalendarMatchSaver>,
    private val getHeaderBannerAdInteractor: Provider<GetAdsStatusUseCase>,
    private val getBannerAdInteractor: Provider<GetInterstitialAdUseCase>,
) : ViewModelProvider.Factory {

    /**
     * The suppression covers the cast to T, which the compiler cannot check because T is erased at
     * run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // For any other class, require throws IllegalArgumentException, so the cast below runs
        // only when T is LiveMatchesViewModel.
        require(modelClass == LiveMatchesViewModel::class.java)
        // Arguments are positional, so their order must match the parameter order of
        // LiveMatchesViewModel's constructor, not the order the fields are declared in; for
        // example, the calendar saver is passed before the calendar loader here.
        return LiveMatchesViewModel(
            interactor.get(),
            stateReducer.get(),
            analyticsInteractor.get(),
            appNavigator.get(),
            eventMediator.get(),
            getFavoriteMatchesInfoInteractor.get(),
            saveFavoriteMatchesInfoInteractor.get(),
            removeFavoriteMatchesInfoInteractor.get(),
            contentSubscriptionManager.get(),
            saveMatchSavedToDeviceCalendarInteractor.get(),
            getMatchesSavedToDeviceCalendarInteractor.get(),
            getHeaderBannerAdInteractor.get(),
            getBannerAdInteractor.get(),
        ) as T
    }
}
