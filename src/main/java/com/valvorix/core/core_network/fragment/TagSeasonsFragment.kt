/*
 * Holds a season's GraphQL fragment data: its names, the tournament it belongs to and its stages.
 * Each stage has start and end dates, a StageType and a team standing. The nested wrappers pair a
 * __typename with the fragment they embed.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.StageType

data class TagSeasonsFragment(
    val id: String,
    val name: String,
    val shortName: String,
    val tournament: Tournament,
    val stages: List<Stage>
) : Fragment.Data {
    data class Tournament(
        val id: String,
        val name: String,
        val tag: Tag?
    )

    data class Stage(
        val endDate: String,
        val startDate: String,
        val name: String,
        val type: StageType,
        val includeStanding: Boolean,
        val teamStanding: TeamStanding
    )

    data class TeamStanding(
        val __typename: String,
        val teamStandingFragment: TeamStandingFragment
    )

    data class Tag(
        val __typename: String,
        val tagTournamentInfoFragment: TagTournamentInfoFragment
    )
}
