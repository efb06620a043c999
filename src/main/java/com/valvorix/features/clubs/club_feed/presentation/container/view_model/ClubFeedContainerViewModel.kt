package com.valvorix.features.clubs.club_feed.presentation.container.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.clubs.club_feed.presentation.container.model.ClubFeedTabs
import com.valvorix.features.clubs.club_feed.presentation.container.state.ClubFeedContainerScreenState
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * The club feed's tab container: the selected tab and whether the user has unread discussions,
 * which reaches every club screen as the "unread_discussions" event.
 */
internal class ClubFeedContainerViewModel(
    private val navigator: NavigationApi,
    private val getUnreadDiscussionsCountInteractor: GetUnreadDiscussionsCountInteractor,
    private val getCurrentUserIdInteractor: UserSettingsFetcher,
    private val eventMediator: EventMediator,
    private val screensCounter: ScreensCounter,
) : ViewModel(), ContainerHost<ClubFeedContainerScreenState, Nothing> {

    override val container = container<ClubFeedContainerScreenState, Nothing>(ClubFeedContainerScreenState()) {
        subscribeToUnreadDiscussions()
        loadUnreadDiscussionsCount()
    }

    private fun subscribeToUnreadDiscussions() = intent {
        eventMediator.observeEvents(UNREAD_DISCUSSIONS_EVENT).collect { event ->
            val unread = (event as? DomainEvent)?.payload as? Boolean ?: false
            reduce { state.copy(unreadDiscussions = unread) }
        }
    }

    /**
     * Only a signed-in user (a non-empty id) has discussions to count.
     */
    private fun loadUnreadDiscussionsCount() = intent {
        getCurrentUserIdInteractor.fetchSettings().onSuccessSuspend { userId ->
            if (userId.isNotEmpty()) {
                getUnreadDiscussionsCountInteractor.execute().onSuccessSuspend { count ->
                    eventMediator.emit(DomainEvent(UNREAD_DISCUSSIONS_EVENT, count > 0))
                }
            }
        }
    }

    fun screenShown() = intent {
        screensCounter.screenShown()
    }

    fun onTabChanged(tab: ClubFeedTabs) = intent {
        reduce { state.copy(selectedTab = tab) }
    }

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
