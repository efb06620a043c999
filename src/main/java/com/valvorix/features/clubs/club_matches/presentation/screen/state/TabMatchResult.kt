/*
 * Result tabs for matches: win, draw, lost, plus ALL.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.state

enum class TabMatchResult { WIN, DRAW, LOST, ALL }
