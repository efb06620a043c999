/*
 * Bridges Dagger and the lifecycle library: Dagger hands nine Providers to the constructor, and
 * create, called through a ViewModelProvider, checks the requested class and passes one value from
 * each Provider to the SearchViewModel constructor. Because only Providers are held, building this
 * factory does no dependency work. SearchViewModelFactory_Factory creates it from the same
 * Providers.
 */
package com.example.feature_search.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.example.feature_search.presentation.screen.state.SearchStateReducer
import com.example.feature_search_api.interactor.analytics.SearchAnalyticsInteractor
import com.example.feature_search_api.interactor.search.SearchInteractor
import com.example.feature_search_api.interactor.search.SearchPaginationInteractor
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_settings.data.user.UserDataSource
import javax.inject.Inject
import javax.inject.Provider

/**
 * Builds SearchViewModel; the providers are resolved only when the view model is created.
 */
class SearchViewModelFactory @Inject constructor(
    private val searchInteractor: Provider<SearchPaginationInteractor>,
    private val analytics: Provider<SearchAnalyticsInteractor>,
    private val userDataLocalSource: Provider<UserDataSource>,
    private val getSearchRecommendationsInteractor: Provider<SearchInteractor>,
    private val getUnreadDiscussionsCountInteractor: Provider<GetUnreadDiscussionsCountInteractor>,
    private val appNavigator: Provider<NavigationApi>,
    private val stateReducer: Provider<SearchStateReducer>,
    private val screensCounter: Provider<ScreensCounter>,
    private val eventMediator: Provider<EventMediator>,
) : ViewModelProvider.Factory {
    /**
     * T is erased at runtime, so the cast at the end cannot be checked; the class check below is
     * what makes it hold.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other class, a subclass included, fails here with IllegalArgumentException, so this
        // factory serves SearchViewModel only.
        require(modelClass == SearchViewModel::class.java)
        // Arguments go by name: searchInteractor receives the SearchPaginationInteractor and
        // getSearchRecommendationsInteractor receives the SearchInteractor, so match them by type
        // when adding or moving a dependency.
        return SearchViewModel(
            searchInteractor = searchInteractor.get(),
            getSearchRecommendationsInteractor = getSearchRecommendationsInteractor.get(),
            userDataLocalSource = userDataLocalSource.get(),
            getUnreadDiscussionsCountInteractor = getUnreadDiscussionsCountInteractor.get(),
            analytics = analytics.get(),
            appNavigator = appNavigator.get(),
            stateReducer = stateReducer.get(),
            screensCounter = screensCounter.get(),
            eventMediator = eventMediator.get(),
        ) as T
    }
}
