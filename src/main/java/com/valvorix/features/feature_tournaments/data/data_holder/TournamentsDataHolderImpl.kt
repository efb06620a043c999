package com.valvorix.features.feature_tournaments.data.data_holder

import com.valvorix.features.feature_tournaments.domain.data_holder.TournamentsDataHolder

/**
 * Keeps the two lists from the last saveTournaments call in memory. Both start empty and clear()
 * resets them to empty lists rather than null, so readers never get null.
 */
class TournamentsDataHolderImpl : TournamentsDataHolder {

    private var intClubTournaments: List<Any> = emptyList()
    private var nationalTeamTournaments: List<Any> = emptyList()

    override val tournaments: List<Any>
        get() = nationalTeamTournaments

    override val selectedGroups: List<Any>
        get() = intClubTournaments

    override fun clear() {
        intClubTournaments = emptyList()
        nationalTeamTournaments = emptyList()
    }

    override fun saveTournaments(
        intClubTournaments: List<Any>,
        nationalTeamTournaments: List<Any>,
    ) {
        this.intClubTournaments = intClubTournaments
        this.nationalTeamTournaments = nationalTeamTournaments
    }
}
