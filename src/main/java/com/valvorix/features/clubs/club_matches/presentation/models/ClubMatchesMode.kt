/*
 * The three modes the club matches screen can switch between.
 */
package com.valvorix.features.clubs.club_matches.presentation.models

enum class ClubMatchesMode {
    CALENDAR, RESULTS, TABLE
}
