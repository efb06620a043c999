/*
 * Backs the match center host screen with an Orbit container whose state starts from the date
 * passed in. Every public method runs as an intent that either navigates, emits an event through
 * EventMediator or posts a side effect. The live match count arrives through EventMediator under
 * the key update_live_matches_count. It is handed to LiveMatchesCountCollector together with this
 * view model, whose internal stateReducer ReduceLiveMatchesCount reads.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.MatchCenterMainActions
import com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.state.MatchCenterMainState
import com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.state.MatchCenterStateUpdater
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.viewmodel.container

/**
 * The match center host: the top bar with profile and notifications, and the live indicator on
 * the live tab, which follows the live match count the day and live lists publish.
 */
class MatchCenterMainViewModel(
    matchesForDate: Long,
    private val navigator: NavigationApi,
    private val userDataLocalSource: UserDataSource,
    private val eventMediator: EventMediator,
    private val getUnreadDiscussionsCountInteractor: GetUnreadDiscussionsCountInteractor,
    internal val stateReducer: MatchCenterStateUpdater,
) : ViewModel(), ContainerHost<MatchCenterMainState, MatchCenterMainActions> {

    /**
     * The creation block starts the live count subscription once per container, so callers never
     * start it themselves.
     */
    override val container = container<MatchCenterMainState, MatchCenterMainActions>(
        MatchCenterMainState(selectedDateMs = matchesForDate),
    ) {
        subscribeOnLiveMatchesCount()
    }

    private fun subscribeOnLiveMatchesCount() = intent {
        // collect keeps this intent running until the event flow completes or the container's
        // scope is cancelled.
        eventMediator.observeEvents("update_live_matches_count")
            .collect(LiveMatchesCountCollector(this, this@MatchCenterMainViewModel))
    }

    fun loadUnreadDiscussionsCount() = intent {
        // Any positive count turns the toggle on: 3 posts NotificationToggled(true), and 0 posts
        // NotificationToggled(false).
        getUnreadDiscussionsCountInteractor.execute().onSuccessSuspend { count ->
            postSideEffect(MatchCenterMainActions.NotificationToggled(count > 0))
        }
    }

    /**
     * A day picked outside the day list, for example from a deep link; the day list selects it.
     */
    fun notifyDateSelected(date: Long) = intent {
        // The date travels as the event payload under match_center_date_selected, and this view
        // model leaves its own selectedDateMs unchanged.
        eventMediator.emit(DomainEvent("match_center_date_selected", date))
    }

    fun goBack() = intent {
        navigator.showBackScreen()
    }

    fun onSearchClick() = intent {
        navigator.showSearchScreen()
    }

    fun openProfile() = intent {
        // The stored user id serves both as the signed-in check and as the profile argument.
        val userId = userDataLocalSource.getUser()
        // Signed out users get the sign-in screen instead of a profile.
        if (userId.isEmpty()) {
            navigator.showProfileSignInScreen(true, false, false)
        } else {
            navigator.showUserProfileScreen(userId)
        }
    }

    fun openProfileNotifications() = intent {
        // Same check as openProfile, leading to the same sign-in screen with the same flags.
        if (userDataLocalSource.getUser().isEmpty()) {
            navigator.showProfileSignInScreen(true, false, false)
        } else {
            navigator.showNotificationsScreen()
        }
    }
}
