/*
 * Builds AllMatchesViewModel for the Android ViewModelProvider, reading the tab's match date from
 * the creation extras and wiring in the rest of its collaborators. Every dependency is held as a
 * javax.inject Provider and resolved with get() only inside create, so nothing is obtained when
 * the factory itself is constructed. The class check runs first, then the date is read, then the
 * providers are resolved and the view model is built in a single constructor call. DateTimeUIUtils
 * is the one collaborator passed directly rather than through a Provider.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.GetAdsConsentUseCase
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.ads.domain.GetInterstitialAdUseCase
import com.valvorix.common.common_bl.matches.domain.CalendarMatchSaver
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchToggler
import com.valvorix.common.common_bl.matches.domain.MatchListLoader
import com.valvorix.common.common_bl.matches.domain.MatchSubscriptionLoader
import com.valvorix.common.common_bl.matches.domain.SuspendedMatchesLoader
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionInteractor
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.matches.feature_match_center.domain.interactor.MatchInteractor
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.AllMatchesInteractor
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.GetAllMatchesInteractor
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.analytics.AllMatchesAnalytics
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesStateUpdater
import javax.inject.Provider

/**
 * Each parameter is forwarded to the AllMatchesViewModel constructor argument of the same name, so
 * a rename here has to be mirrored in the named arguments inside create.
 */
class AllMatchesViewModelFactory(
    private val tournamentsWithMatchesInteractor: Provider<GetAllMatchesInteractor>,
    private val stateReducer: Provider<AllMatchesStateUpdater>,
    private val analyticsInteractor: Provider<AllMatchesAnalytics>,
    private val appNavigator: Provider<NavigationApi>,
    private val eventMediator: Provider<EventMediator>,
    private val getTeaserAdInteractor: Provider<GetAdsConsentUseCase>,
    private val getFavoriteMatchesInfoInteractor: Provider<MatchListLoader>,
    private val saveFavoriteMatchesInfoInteractor: Provider<FavoriteMatchToggler>,
    private val removeFavoriteMatchesInfoInteractor: Provider<MatchSubscriptionLoader>,
    private val checkShouldShowSwipeMenuInteractor: Provider<AllMatchesInteractor>,
    private val saveShownSwipeMenuPropertyInteractor: Provider<MatchInteractor>,
    private val contentSubscriptionManager: Provider<ContentSubscriptionInteractor>,
    private val getMatchesSavedToDeviceCalendarInteractor: Provider<SuspendedMatchesLoader>,
    private val saveMatchSavedToDeviceCalendarInteractor: Provider<CalendarMatchSaver>,
    private val getHeaderBannerAdInteractor: Provider<GetAdsStatusUseCase>,
    private val getBannerAdInteractor: Provider<GetInterstitialAdUseCase>,
) : ViewModelProvider.Factory {
    /**
     * The date default covers two cases. With no default-args Bundle, the elvis yields 0L. With a
     * Bundle that lacks "arg_matches_for_date", Bundle.getLong itself returns 0L. Either way, a
     * screen opened without that argument gets tabDate 0 rather than failing.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other modelClass throws IllegalArgumentException before any provider is resolved, so
        // this factory serves only AllMatchesViewModel; for example, asking it for a different
        // ViewModel class fails here.
        require(modelClass == AllMatchesViewModel::class.java)
        // Date of the matches taken from the default arguments, 0 when absent
        val tabDate = extras[DEFAULT_ARGS_KEY]?.getLong("arg_matches_for_date") ?: 0L
        // The unchecked cast to T holds because the require above has already limited modelClass
        // to AllMatchesViewModel. Each get() runs once per create call, so every new view model
        // receives whatever instances the providers return at that moment.
        @Suppress("UNCHECKED_CAST")
        return AllMatchesViewModel(
            tabDate = tabDate,
            tournamentsWithMatchesInteractor = tournamentsWithMatchesInteractor.get(),
            stateReducer = stateReducer.get(),
            analyticsInteractor = analyticsInteractor.get(),
            appNavigator = appNavigator.get(),
            eventMediator = eventMediator.get(),
            getTeaserAdInteractor = getTeaserAdInteractor.get(),
            getFavoriteMatchesInfoInteractor = getFavoriteMatchesInfoInteractor.get(),
            saveFavoriteMatchesInfoInteractor = saveFavoriteMatchesInfoInteractor.get(),
            removeFavoriteMatchesInfoInteractor = removeFavoriteMatchesInfoInteractor.get(),
            checkShouldShowSwipeMenuInteractor = checkShouldShowSwipeMenuInteractor.get(),
            saveShownSwipeMenuPropertyInteractor = saveShownSwipeMenuPropertyInteractor.get(),
            contentSubscriptionManager = contentSubscriptionManager.get(),
            saveMatchSavedToDeviceCalendarInteractor = saveMatchSavedToDeviceCalendarInteractor.get(),
            getMatchesSavedToDeviceCalendarInteractor = getMatchesSavedToDeviceCalendarInteractor.get(),
            getHeaderBannerAdInteractor = getHeaderBannerAdInteractor.get(),
            getBannerAdInteractor = getBannerAdInteractor.get(),
            dateUtils = DateTimeUIUtils,
        ) as T
    }
}
