/*
 * Gives the header screen state and its reducer alias names.
 */
package com.valvorix.features.clubs.club_feed.presentation.header.state

typealias ClubFeedHeaderState = ClubFeedHeaderScreenState
typealias ClubFeedHeaderState2 = ClubFeedHeaderStateReducer
