/*
 * Models a tournament stage with its dates as plain strings, a name, a StageType and a standing
 * flag, plus a required team standing that pairs a typename with TeamStandingFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.StageType

class TournamentData : Fragment.Data {

    data class Stage(
        val endDate: String,
        val startDate: String,
        val name: String,
        val type: StageType,
        val includeStanding: Boolean,
        val teamStanding: TeamStanding,
    )

    data class TeamStanding(
        val typename: String,
        val teamStandingFragment: TeamStandingFragment,
    )
}
