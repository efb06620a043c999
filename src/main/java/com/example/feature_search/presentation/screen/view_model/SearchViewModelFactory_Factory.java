/*
 * Supplies SearchViewModelFactory to Dagger through the dagger.internal.Factory interface. The
 * create method wraps nine Providers in this object, get passes them on through newInstance, and
 * newInstance calls the SearchViewModelFactory constructor. None of the Providers is called
 * anywhere in this class, so no dependency is resolved until SearchViewModelFactory.create asks
 * for a view model. Every argument list here is positional, and the constructor, create and
 * newInstance all share one order, which must match the Kotlin constructor of
 * SearchViewModelFactory.
 */
package com.example.feature_search.presentation.screen.view_model;

import com.example.feature_search.presentation.screen.state.SearchStateReducer;
import com.example.feature_search_api.interactor.analytics.SearchAnalyticsInteractor;
import com.example.feature_search_api.interactor.search.SearchInteractor;
import com.example.feature_search_api.interactor.search.SearchPaginationInteractor;
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_settings.data.user.UserDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for SearchViewModelFactory: each get() builds a new factory over the same
 * providers.
 */
public final class SearchViewModelFactory_Factory implements Factory<SearchViewModelFactory> {
    /**
     * Provider of SearchPaginationInteractor, passed on first, as the searchInteractor parameter.
     */
    private final Provider<SearchPaginationInteractor> searchInteractorProvider;

    /**
     * Provider of SearchAnalyticsInteractor, passed on second, as analytics.
     */
    private final Provider<SearchAnalyticsInteractor> analyticsProvider;

    /**
     * Provider of UserDataSource, passed on third, as userDataLocalSource.
     */
    private final Provider<UserDataSource> userDataLocalSourceProvider;

    /**
     * Provider of SearchInteractor, passed on fourth, as getSearchRecommendationsInteractor.
     */
    private final Provider<SearchInteractor> getSearchRecommendationsInteractorProvider;

    /**
     * Provider of GetUnreadDiscussionsCountInteractor, passed on fifth.
     */
    private final Provider<GetUnreadDiscussionsCountInteractor> getUnreadDiscussionsCountInteractorProvider;

    /**
     * Provider of NavigationApi, passed on sixth, as appNavigator.
     */
    private final Provider<NavigationApi> appNavigatorProvider;

    /**
     * Provider of SearchStateReducer, passed on seventh, as stateReducer.
     */
    private final Provider<SearchStateReducer> stateReducerProvider;

    /**
     * Provider of ScreensCounter, passed on eighth.
     */
    private final Provider<ScreensCounter> screensCounterProvider;

    /**
     * Provider of EventMediator, passed on ninth and last.
     */
    private final Provider<EventMediator> eventMediatorProvider;

    public SearchViewModelFactory_Factory(Provider<SearchPaginationInteractor> searchInteractorProvider, Provider<SearchAnalyticsInteractor> analyticsProvider, Provider<UserDataSource> userDataLocalSourceProvider, Provider<SearchInteractor> getSearchRecommendationsInteractorProvider, Provider<GetUnreadDiscussionsCountInteractor> getUnreadDiscussionsCountInteractorProvider, Provider<NavigationApi> appNavigatorProvider, Provider<SearchStateReducer> stateReducerProvider, Provider<ScreensCounter> screensCounterProvider, Provider<EventMediator> eventMediatorProvider) {
        // The Providers are only stored; none is called during construction.
        this.searchInteractorProvider = searchInteractorProvider;
        this.analyticsProvider = analyticsProvider;
        this.userDataLocalSourceProvider = userDataLocalSourceProvider;
        this.getSearchRecommendationsInteractorProvider = getSearchRecommendationsInteractorProvider;
        this.getUnreadDiscussionsCountInteractorProvider = getUnreadDiscussionsCountInteractorProvider;
        this.appNavigatorProvider = appNavigatorProvider;
        this.stateReducerProvider = stateReducerProvider;
        this.screensCounterProvider = screensCounterProvider;
        this.eventMediatorProvider = eventMediatorProvider;
    }

    @Override
    public SearchViewModelFactory get() {
        // Delegates to newInstance with the stored Providers in constructor order, again without
        // calling any of them.
        return newInstance(searchInteractorProvider, analyticsProvider, userDataLocalSourceProvider, getSearchRecommendationsInteractorProvider, getUnreadDiscussionsCountInteractorProvider, appNavigatorProvider, stateReducerProvider, screensCounterProvider, eventMediatorProvider);
    }

    /**
     * Static entry point that wraps the nine Providers in this object; a new dependency must be
     * added at the same position here, in the constructor, in newInstance and in the Kotlin
     * constructor.
     */
    public static SearchViewModelFactory_Factory create(Provider<SearchPaginationInteractor> searchInteractorProvider, Provider<SearchAnalyticsInteractor> analyticsProvider, Provider<UserDataSource> userDataLocalSourceProvider, Provider<SearchInteractor> getSearchRecommendationsInteractorProvider, Provider<GetUnreadDiscussionsCountInteractor> getUnreadDiscussionsCountInteractorProvider, Provider<NavigationApi> appNavigatorProvider, Provider<SearchStateReducer> stateReducerProvider, Provider<ScreensCounter> screensCounterProvider, Provider<EventMediator> eventMediatorProvider) {
        return new SearchViewModelFactory_Factory(searchInteractorProvider, analyticsProvider, userDataLocalSourceProvider, getSearchRecommendationsInteractorProvider, getUnreadDiscussionsCountInteractorProvider, appNavigatorProvider, stateReducerProvider, screensCounterProvider, eventMediatorProvider);
    }

    /**
     * Calls the SearchViewModelFactory constructor directly, with no Factory object needed,
     * mapping each argument by position onto the constructor parameter of the same name.
     */
    public static SearchViewModelFactory newInstance(Provider<SearchPaginationInteractor> searchInteractor, Provider<SearchAnalyticsInteractor> analytics, Provider<UserDataSource> userDataLocalSource, Provider<SearchInteractor> getSearchRecommendationsInteractor, Provider<GetUnreadDiscussionsCountInteractor> getUnreadDiscussionsCountInteractor, Provider<NavigationApi> appNavigator, Provider<SearchStateReducer> stateReducer, Provider<ScreensCounter> screensCounter, Provider<EventMediator> eventMediator) {
        return new SearchViewModelFactory(searchInteractor, analytics, userDataLocalSource, getSearchRecommendationsInteractor, getUnreadDiscussionsCountInteractor, appNavigator, stateReducer, screensCounter, eventMediator);
    }
}
