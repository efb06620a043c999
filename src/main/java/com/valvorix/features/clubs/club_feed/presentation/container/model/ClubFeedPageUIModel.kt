package com.valvorix.features.clubs.club_feed.presentation.container.model

/**
 * One container page: its title, the tab it represents, and a callback for its content.
 */
data class ClubFeedPageUIModel(
    val title: String,
    val fragment: () -> Unit,
    val tab: ClubFeedTabs,
)
