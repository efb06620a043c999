/*
 * Lists the three tabs the team screen can select between.
 */
package com.valvorix.features.clubs.club_app_team.presentation.screen

public enum class ClubAppTeamTabType {
    LINE_UP,
    TRANSFERS,
    STATISTICS
}
