/*
 * Keeps a club tab screen's state in an Orbit container that has no side effects. The state holds
 * the selected tab and an unread-discussions flag. The subclass supplies the state type and two
 * copy functions, so the shared code changes state only through withUnreadDiscussions and
 * withSelectedTab. On creation, the container starts a subscription to the unread event and a
 * one-off count load. The load emits that event instead of writing state directly, so the
 * subscription is the only path into the flag.
 */
package com.valvorix.features.clubs.club_app_team.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamState
import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamTabType
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * A club screen with tabs: its selected tab and whether the user has unread discussions, which
 * reaches every club screen as the "unread_discussions" event. The club's team screen and club
 * feed's container (ClubFeedContainerViewModel) share this code, each with its own state and tabs.
 */
open class ClubTabsViewModel<S : Any, T>(
    initialState: S,
    private val withUnreadDiscussions: S.(Boolean) -> S,
    private val withSelectedTab: S.(T) -> S,
    private val getUnreadDiscussionsCountInteractor: GetUnreadDiscussionsCountInteractor,
    private val getCurrentUserIdInteractor: UserSettingsFetcher,
    private val eventMediator: EventMediator,
    private val navigator: NavigationApi,
    private val screensCounter: ScreensCounter,
) : ViewModel(), ContainerHost<S, Nothing> {

    /**
     * onCreate runs once for the container. It launches the event subscription first and then the
     * count load.
     */
    override val container = container<S, Nothing>(initialState) {
        subscribeToUnreadDiscussions()
        loadUnreadDiscussionsCount()
    }

    private fun subscribeToUnreadDiscussions() = intent {
        eventMediator.observeEvents(UNREAD_DISCUSSIONS_EVENT).collect { event ->
            val unread = (event as? DomainEvent)?.payload as? Boolean ?: false
            // An event that is not a DomainEvent, or whose payload is not a Boolean, sets the flag
            // to false.
            reduce { state.withUnreadDiscussions(unread) }
        }
    }

    /**
     * Only a signed-in user (a non-empty id) has discussions to count.
     */
    private fun loadUnreadDiscussionsCount() = intent {
        // A failed settings fetch or count fetch emits nothing, so the flag keeps its value. For
        // example, 3 unread discussions emit true and 0 emits false.
        getCurrentUserIdInteractor.fetchSettings().onSuccessSuspend { userId ->
            if (userId.isNotEmpty()) {
                getUnreadDiscussionsCountInteractor.execute().onSuccessSuspend { count ->
                    eventMediator.emit(DomainEvent(UNREAD_DISCUSSIONS_EVENT, count > 0))
                }
            }
        }
    }

    /**
     * Counts each show through screensCounter. This runs as an intent, unlike the navigation calls
     * below.
     */
    fun screenShown() = intent {
        screensCounter.screenShown()
    }

    /**
     * For example, ClubAppTeamViewModel passes copy(selectedTab = it), so only that field is
     * replaced.
     */
    fun onTabSelected(type: T) = intent {
        reduce { state.withSelectedTab(type) }
    }

    /**
     * Navigation goes straight to the navigator and never touches state.
     */
    fun onNotificationsClick() {
        navigator.showNotificationsScreen()
    }

    fun onSearchClick() {
        navigator.showSearchScreen()
    }

    private companion object {
        const val UNREAD_DISCUSSIONS_EVENT = "unread_discussions"
    }
}

/**
 * The club's team screen.
 */
class ClubAppTeamViewModel(
    getUnreadDiscussionsCountInteractor: GetUnreadDiscussionsCountInteractor,
    getCurrentUserIdInteractor: UserSettingsFetcher,
    eventMediator: EventMediator,
    navigator: NavigationApi,
    screensCounter: ScreensCounter,
) : ClubTabsViewModel<ClubAppTeamState, ClubAppTeamTabType>(
    initialState = ClubAppTeamState(),
    withUnreadDiscussions = { copy(unreadDiscussions = it) },
    withSelectedTab = { copy(selectedTab = it) },
    getUnreadDiscussionsCountInteractor = getUnreadDiscussionsCountInteractor,
    getCurrentUserIdInteractor = getCurrentUserIdInteractor,
    eventMediator = eventMediator,
    navigator = navigator,
    screensCounter = screensCounter,
)
