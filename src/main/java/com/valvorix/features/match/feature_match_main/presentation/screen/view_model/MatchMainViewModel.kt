/*
 * Orbit view model for the match screen. Creation starts two intents. One loads the match's short
 * info and moves state from loading to tabs or to error through the reducer. The other stays
 * subscribed to three tab events and turns each one into a tab-switch side effect. Resume, back
 * and the two toolbar buttons are separate intents; the buttons first fetch the current user id
 * and then choose between sign-in and the user's screen.
 */
package com.valvorix.features.match.feature_match_main.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.matches.domain.MatchStatisticsLoader
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher
import com.valvorix.common.common_models.domain.event.Event
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.match.feature_match_main.presentation.screen.state.MatchMainAction
import com.valvorix.features.match.feature_match_main.presentation.screen.state.MatchMainScreenState
import com.valvorix.features.match.feature_match_main.presentation.screen.state.MatchMainScreenStateReducer
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * The match screen: loads which tabs the match has, and switches tabs when a tab's content asks
 * for another one (the home tab's links to the table, statistics and broadcast).
 */
class MatchMainViewModel(
    private val matchId: String,
    private val appNavigator: NavigationApi,
    private val eventMediator: EventMediator,
    private val screensCounter: ScreensCounter,
    private val getCurrentUserIdInteractor: UserSettingsFetcher,
    private val getUnreadDiscussionsCountInteractor: GetUnreadDiscussionsCountInteractor,
    private val getMatchShortInfoInteractor: MatchStatisticsLoader,
    private val screenStateReducer: MatchMainScreenStateReducer,
) : ViewModel(), ContainerHost<MatchMainScreenState, MatchMainAction> {

    /**
     * State starts with the constructor's match id and LOADING, and the trailing block runs as the
     * container's creation hook.
     */
    override val container = container<MatchMainScreenState, MatchMainAction>(MatchMainScreenState(matchId = matchId)) {
        loadShortInfo()
        subscribeOnTabEvents()
    }

    private fun loadShortInfo() = intent {
        reduce { screenStateReducer.setLoading(state) }
        // The request always uses the id the view model was built with, not state.matchId, which
        // setShortInfo may have replaced with the server's id.
        getMatchShortInfoInteractor.loadMatchStatistics(matchId)
            .onSuccessSuspend { info -> reduce { screenStateReducer.setShortInfo(state, info) } }
            .onErrorSuspend { reduce { screenStateReducer.setError(state) } }
    }

    private fun subscribeOnTabEvents() = intent {
        // The collection stays open for as long as the event flow emits, and the else branch
        // stands for the third subscribed type, the broadcast event.
        eventMediator.observeEvents("open_match_statistics", "open_match_table", "open_full_match_broadcast_tab")
            .collect { event: Event ->
                when (event.type) {
                    "open_match_statistics" -> postSideEffect(MatchMainAction.OpenStatisticsTab.INSTANCE)
                    "open_match_table" -> postSideEffect(MatchMainAction.OpenTableTab.INSTANCE)
                    else -> postSideEffect(MatchMainAction.OpenBroadcastTab.INSTANCE)
                }
            }
    }

    fun onScreenResumed() = intent {
        // The screen is counted on every resume, before the unread request and regardless of its
        // result.
        screensCounter.screenShown()
        // A failed count posts nothing; otherwise VisibilityChanged gets true for any count above
        // zero, so 4 gives true and 0 gives false.
        getUnreadDiscussionsCountInteractor.execute().onSuccessSuspend { count ->
            postSideEffect(MatchMainAction.VisibilityChanged(count > 0))
        }
    }

    fun onRetryClick() {
        // loadShortInfo is already an intent, so this plain call starts a new load, which first
        // sets LOADING again.
        loadShortInfo()
    }

    fun onBackClick() = intent {
        appNavigator.showBackScreen()
    }

    /**
     * The profile button: the profile of the signed-in user, or sign-in.
     */
    fun onSecondButtonClick() = intent {
        // If fetching the id fails, nothing happens; an empty id means there is no signed-in user.
        getCurrentUserIdInteractor.fetchSettings().onSuccessSuspend { userId ->
            if (userId.isEmpty()) {
                appNavigator.showProfileSignInScreen(true, false, false)
            } else {
                appNavigator.showUserProfileScreen(userId)
            }
        }
    }

    /**
     * The notifications button: the signed-in user's notifications, or sign-in.
     */
    fun onThirdButtonClick() = intent {
        // Same id check as the profile button, with the notifications screen as the signed-in
        // target.
        getCurrentUserIdInteractor.fetchSettings().onSuccessSuspend { userId ->
            if (userId.isEmpty()) {
                appNavigator.showProfileSignInScreen(true, false, false)
            } else {
                appNavigator.showNotificationsScreen()
            }
        }
    }
}
