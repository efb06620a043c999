/*
 * Holds Extra, a typename with an optional PlayerCareerPeriodFragment.Extra stored as
 * onTagTournamentExtra.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class TeamData : Fragment.Data {

    data class Extra(
        val typename: String,
        val onTagTournamentExtra: PlayerCareerPeriodFragment.Extra?,
    )
}
