/*
 * The group view model reads selectedGroups and tournaments through its intClub and nationalTeam
 * extensions. It fetches again only when the list it needs is empty.
 */
package com.valvorix.features.feature_tournaments.domain.data_holder

import com.valvorix.common.common_models.domain.tournaments.Tournament

/**
 * In-memory holder of tournaments and selected groups; saveTournaments stores both lists together.
 */
interface TournamentsDataHolder {
    fun clear()

    val selectedGroups: List<Tournament>

    val tournaments: List<Tournament>

    fun saveTournaments(intClubTournaments: List<Tournament>, nationalTeamTournaments: List<Tournament>)
}
