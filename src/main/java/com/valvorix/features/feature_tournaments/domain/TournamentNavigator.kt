/*
 * The group view model holds this as tournamentsAnalyticsTracker. It calls openTournamentGroup
 * when the screen is shown and openTournament before navigating to a tournament.
 */
package com.valvorix.features.feature_tournaments.domain

import com.valvorix.features.feature_tournaments.presentation.model.TournamentGroupType

/**
 * Navigation actions the tournaments screens ask for, keyed by id, by group type or by both with a
 * title.
 */
interface TournamentNavigator {
    fun openGroupType(tournamentType: TournamentGroupType)

    fun openSeason(sportId: String)

    fun openTournament(tournamentId: String)

    fun openTournamentGroup(sportId: String, groupType: TournamentGroupType, groupId: String)
}
