package com.valvorix.features.clubs.club_feed.presentation.container.state

import com.valvorix.features.clubs.club_feed.presentation.container.model.ClubFeedTabs

/**
 * Default state shows the MAIN tab with no unread discussions until updated.
 */
internal data class ClubFeedContainerScreenState(
    val unreadDiscussions: Boolean = false,
    val selectedTab: ClubFeedTabs = ClubFeedTabs.MAIN,
)
