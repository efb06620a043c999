/*
 * Holds two tournament lists in memory: saveTournaments replaces both, clear resets both to empty,
 * and the read-only properties expose them until the next such call.
 */
package com.valvorix.features.feature_tournaments.data.data_holder

import com.valvorix.common.common_models.domain.tournaments.Tournament
import com.valvorix.features.feature_tournaments.domain.data_holder.TournamentsDataHolder

class TournamentsDataHolderImpl : TournamentsDataHolder {

    private var intClubTournaments: List<Tournament> = emptyList()
    private var nationalTeamTournaments: List<Tournament> = emptyList()

    /**
     * Returns the national-team list, not the club list.
     */
    override val tournaments: List<Tournament>
        get() = nationalTeamTournaments

    /**
     * Returns the club list passed to saveTournaments.
     */
    override val selectedGroups: List<Tournament>
        get() = intClubTournaments

    override fun clear() {
        intClubTournaments = emptyList()
        nationalTeamTournaments = emptyList()
    }

    override fun saveTournaments(
        intClubTournaments: List<Tournament>,
        nationalTeamTournaments: List<Tournament>,
    ) {
        this.intClubTournaments = intClubTournaments
        this.nationalTeamTournaments = nationalTeamTournaments
    }
}
