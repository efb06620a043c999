/*
 * Builds MatchMainViewModel for the lifecycle ViewModelProvider, reading the match id from the
 * default-arguments bundle in the creation extras. Every collaborator is held as a Provider, so
 * get() runs on each create call instead of when the factory itself is built, and the resolved
 * objects go straight into the view model's constructor.
 */
package com.valvorix.features.match.feature_match_main.presentation.screen.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.matches.domain.MatchStatisticsLoader
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.match.feature_match_main.presentation.screen.state.MatchMainScreenStateReducer
import javax.inject.Provider

class MatchMainViewModelFactory(
    private val appNavigator: Provider<NavigationApi>,
    private val screensCounter: Provider<ScreensCounter>,
    private val eventMediator: Provider<EventMediator>,
    private val getCurrentUserIdInteractor: Provider<UserSettingsFetcher>,
    private val getUnreadDiscussionsCountInteractor: Provider<GetUnreadDiscussionsCountInteractor>,
    private val getMatchShortInfoInteractor: Provider<MatchStatisticsLoader>,
    private val screenStateReducer: Provider<MatchMainScreenStateReducer>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other class makes require throw IllegalArgumentException, so this factory serves
        // only MatchMainViewModel; the unchecked cast to T on return depends on this check.
        require(modelClass == MatchMainViewModel::class.java)
        // If the extras hold no default-args bundle, or the bundle has no "arg_match_id", the id
        // becomes an empty string instead of null, and the view model is still created.
        val matchId = extras[DEFAULT_ARGS_KEY]?.getString("arg_match_id").orEmpty()
        return MatchMainViewModel(
            matchId = matchId,
            appNavigator = appNavigator.get(),
            eventMediator = eventMediator.get(),
            screensCounter = screensCounter.get(),
            getCurrentUserIdInteractor = getCurrentUserIdInteractor.get(),
            getUnreadDiscussionsCountInteractor = getUnreadDiscussionsCountInteractor.get(),
            getMatchShortInfoInteractor = getMatchShortInfoInteractor.get(),
            screenStateReducer = screenStateReducer.get(),
        ) as T
    }
}
