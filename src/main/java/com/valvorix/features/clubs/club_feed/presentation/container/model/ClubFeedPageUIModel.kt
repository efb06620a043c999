package com.valvorix.features.clubs.club_feed.presentation.container.model

import androidx.fragment.app.Fragment

/**
 * One container page: its title, the tab it represents, and a callback for its content.
 */
data class ClubFeedPageUIModel(
    val title: String,
    val fragment: () -> Fragment,
    val tab: ClubFeedTabs,
)
