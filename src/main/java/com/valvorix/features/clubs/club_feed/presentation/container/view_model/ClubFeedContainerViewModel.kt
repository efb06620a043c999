package com.valvorix.features.clubs.club_feed.presentation.container.view_model

import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.clubs.club_app_team.presentation.screen.view_model.ClubTabsViewModel
import com.valvorix.features.clubs.club_feed.presentation.container.model.ClubFeedTabs
import com.valvorix.features.clubs.club_feed.presentation.container.state.ClubFeedContainerScreenState

/**
 * The club feed's tab container: the selected tab and whether the user has unread discussions,
 * with the club team screen's code (ClubTabsViewModel).
 */
internal class ClubFeedContainerViewModel(
    navigator: NavigationApi,
    getUnreadDiscussionsCountInteractor: GetUnreadDiscussionsCountInteractor,
    getCurrentUserIdInteractor: UserSettingsFetcher,
    eventMediator: EventMediator,
    screensCounter: ScreensCounter,
) : ClubTabsViewModel<ClubFeedContainerScreenState, ClubFeedTabs>(
    initialState = ClubFeedContainerScreenState(),
    withUnreadDiscussions = { copy(unreadDiscussions = it) },
    withSelectedTab = { copy(selectedTab = it) },
    getUnreadDiscussionsCountInteractor = getUnreadDiscussionsCountInteractor,
    getCurrentUserIdInteractor = getCurrentUserIdInteractor,
    eventMediator = eventMediator,
    navigator = navigator,
    screensCounter = screensCounter,
)
