package com.valvorix.features.clubs.club_feed.presentation.container.model

/**
 * Tabs of the club feed container; MAIN is the default selection in the screen state.
 */
enum class ClubFeedTabs { MAIN, NEWS, POSTS }
