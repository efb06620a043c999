/*
 * Builds a MatchHeaderViewModel for the framework's ViewModelProvider, taking the match id from
 * the default arguments in the creation extras and the remaining dependencies from injected
 * Providers. No dependency is resolved when the factory is constructed: each Provider's get() is
 * called only inside create, so each create call pulls its instances at that moment. The factory
 * supports just one ViewModel class and rejects any other.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.matches.domain.MatchByIdLoader
import com.valvorix.common.common_bl.matches.domain.MatchEventsLoader
import com.valvorix.common.common_bl.matches.domain.MatchLineupLoader
import com.valvorix.common.common_bl.matches.domain.MatchSubscriptionLoader
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchToggler
import com.valvorix.common.common_bl.matches.domain.CalendarMatchSaver
import com.valvorix.common.common_bl.matches.domain.PollVoteSubmitter
import com.valvorix.common.common_bl.page.domen.GetPageShareLinkInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionInteractor
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.match.feature_match_header.domain.interactor.MatchHeaderInteractor
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderState2
import javax.inject.Provider

/**
 * Holds Providers rather than instances, so dependencies are resolved per ViewModel creation
 * instead of once for the factory's lifetime.
 */
class MatchHeaderViewModelFactory2(
    private val appNavigator: Provider<NavigationApi>,
    private val getMatchHeaderInteractor: Provider<MatchHeaderInteractor>,
    private val getPageShareLinkInteractor: Provider<GetPageShareLinkInteractor>,
    private val stateReducer: Provider<MatchHeaderState2>,
    private val contentSubscriptionManager: Provider<ContentSubscriptionInteractor>,
    private val checkMatchFavoriteStatusInteractor: Provider<MatchByIdLoader>,
    private val saveFavoriteMatchesInfoInteractor: Provider<FavoriteMatchToggler>,
    private val removeFavoriteMatchesInfoInteractor: Provider<MatchSubscriptionLoader>,
    private val eventMediator: Provider<EventMediator>,
    private val getMatchPollInteractor: Provider<MatchLineupLoader>,
    private val voteMatchPollInteractor: Provider<PollVoteSubmitter>,
    private val saveMatchSavedToDeviceCalendarInteractor: Provider<CalendarMatchSaver>,
    private val checkMatchSavedToDeviceCalendarInteractor: Provider<MatchEventsLoader>
) : ViewModelProvider.Factory {

    /**
     * The result is cast to T without a check; the require on modelClass ensures T can only be
     * MatchHeaderViewModel when the cast runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other requested class throws IllegalArgumentException instead of returning a wrongly
        // typed object.
        require(modelClass == MatchHeaderViewModel::class.java)
        // If the extras carry no default arguments bundle, or the bundle lacks "arg_match_id", the
        // id falls back to an empty string rather than null, and the ViewModel is still created.
        val matchId = extras[DEFAULT_ARGS_KEY]?.getString("arg_match_id").orEmpty()
        // Every Provider is asked for its instance here, once per create call.
        return MatchHeaderViewModel(
            matchId = matchId,
            appNavigator = appNavigator.get(),
            stateReducer = stateReducer.get(),
            getMatchHeaderInteractor = getMatchHeaderInteractor.get(),
            getPageShareLinkInteractor = getPageShareLinkInteractor.get(),
            contentSubscriptionManager = contentSubscriptionManager.get(),
            checkMatchFavoriteStatusInteractor = checkMatchFavoriteStatusInteractor.get(),
            saveFavoriteMatchesInfoInteractor = saveFavoriteMatchesInfoInteractor.get(),
            removeFavoriteMatchesInfoInteractor = removeFavoriteMatchesInfoInteractor.get(),
            eventMediator = eventMediator.get(),
            getMatchPollInteractor = getMatchPollInteractor.get(),
            voteMatchPollInteractor = voteMatchPollInteractor.get(),
            saveMatchSavedToDeviceCalendarInteractor = saveMatchSavedToDeviceCalendarInteractor.get(),
            checkMatchSavedToDeviceCalendarInteractor = checkMatchSavedToDeviceCalendarInteractor.get()
        ) as T
    }
}
