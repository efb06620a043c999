/*
 * Drives the search screen through an Orbit container that holds SearchScreenState and emits
 * SearchSideEffect. When the container is created, it loads recommendations and starts collecting
 * two event-mediator streams. User actions run as intents that call interactors, navigation or
 * analytics, and results reach the state through the closure objects passed to onSuccessSuspend,
 * onErrorSuspend or reduce. The job field holds the running search so that each searchTag call can
 * cancel it before starting another.
 */
package com.example.feature_search.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.feature_search.presentation.screen.state.SearchScreenState
import com.example.feature_search.presentation.screen.state.SearchSideEffect
import com.example.feature_search.presentation.screen.state.SearchStateReducer
import com.example.feature_search.presentation.screen.state.model.TagSearchUIModel
import com.example.feature_search_api.interactor.analytics.SearchAnalyticsInteractor
import com.example.feature_search_api.interactor.search.SearchInteractor
import com.example.feature_search_api.interactor.search.SearchPaginationInteractor
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_settings.data.user.UserDataSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class SearchViewModel(
    internal val searchInteractor: SearchPaginationInteractor,
    internal val getSearchRecommendationsInteractor: SearchInteractor,
    internal val userDataLocalSource: UserDataSource,
    internal val getUnreadDiscussionsCountInteractor: GetUnreadDiscussionsCountInteractor,
    internal val analytics: SearchAnalyticsInteractor,
    internal val appNavigator: NavigationApi,
    internal val stateReducer: SearchStateReducer,
    internal val screensCounter: ScreensCounter,
    internal val eventMediator: EventMediator,
) : ViewModel(), ContainerHost<SearchScreenState, SearchSideEffect> {

    /**
     * onCreate starts the three intents in this order: recommendations first, then the two event
     * subscriptions.
     */
    override val container = container<SearchScreenState, SearchSideEffect>(
        initialState = SearchScreenState(),
        onCreate = {
            loadRecommendations()
            subscribeOnBottomTabReselected()
            subscribeToUnreadDiscussions()
        },
    )

    /**
     * collect suspends this intent until the event flow completes. Each event goes to the
     * collector object, which receives the intent scope.
     */
    internal fun subscribeOnBottomTabReselected() = intent {
        eventMediator.observeEvents("bottom_tab_reselected")
            .collect(SearchViewModelSubscribeOnBottomTabReselectedCollector(this))
    }

    internal fun subscribeToUnreadDiscussions() = intent {
        eventMediator.observeEvents("unread_discussions")
            .collect(SearchViewModelSubscribeToUnreadDiscussionsClosure1x1(this))
    }

    /**
     * The success closure receives both the intent scope and the view model, while the error
     * closure receives only the intent scope.
     */
    internal fun loadRecommendations() = intent {
        getSearchRecommendationsInteractor.loadRecommendations()
            .onSuccessSuspend(SearchViewModelLoadRecommendationsClosure1x1(this, this@SearchViewModel))
            .onErrorSuspend(SearchViewModelLoadRecommendationsClosure1x2(this))
    }

    /**
     * Tracks the query already held in state.searchValue, not a value passed in, together with the
     * caller's flag.
     */
    internal fun searchFieldInputEvent(resultsFound: Boolean) = intent {
        analytics.trackSearchInput(state.searchValue, resultsFound)
    }

    fun searchTag(value: String) = intent {
        // A new query replaces any search still running
        job?.cancel()
        if (value.isNotEmpty()) {
            // The search runs in viewModelScope rather than inside the intent, so its Job can be
            // stored and cancelled by the next call. An empty value skips launching and goes
            // straight to reduce.
            job = viewModelScope.launch(block = SearchViewModelSearchTagClosure1x2(this, this@SearchViewModel, value))
        } else {
            reduce(SearchViewModelSearchTagClosure1x1(this@SearchViewModel, value))
        }
    }

    fun goBack() = intent {
        appNavigator.showHomeScreen()
    }

    fun loadUnreadDiscussionsCount() = intent {
        getUnreadDiscussionsCountInteractor.execute()
            .onSuccessSuspend(SearchViewModelLoadUnreadDiscussionsCountClosure1x1(this@SearchViewModel))
    }

    fun openProfile() = intent {
        appNavigator.showCompetitionScreen(userDataLocalSource.getUser())
    }

    fun openProfileNotifications() = intent {
        // An empty user value opens the sign-in screen with all three flags false. Any other value
        // opens the search results screen.
        if (userDataLocalSource.getUser().isEmpty()) {
            appNavigator.showProfileSignInScreen(false, false, false)
        } else {
            appNavigator.showSearchResultsScreen()
        }
    }

    fun openTag(model: TagSearchUIModel) {
        intent(transformer = SearchViewModelOpenTagClosure(model, this@SearchViewModel))
    }

    fun reloadData() = intent {
        // If the query is empty and there are no recommendation items, recommendations reload. If
        // the query is "cat", searchTag("cat") reruns it. If the query is empty but items exist,
        // searchTag("") takes its reduce branch.
        if (state.searchValue.isEmpty() && state.recommendations.items.isEmpty()) {
            loadRecommendations()
        } else {
            searchTag(state.searchValue)
        }
    }

    fun searchScreenShown() = intent {
        screensCounter.screenShown()
        analytics.trackSearchScreen()
    }

    /**
     * Only searchTag assigns this field, and it stays null until the first non-empty search.
     */
    internal var job: Job? = null
}
