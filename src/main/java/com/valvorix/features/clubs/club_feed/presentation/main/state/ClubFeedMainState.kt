/*
 * Short alias for the main feed's screen state, used by its reducer.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.state

typealias ClubFeedMainState = ClubFeedMainScreenState
