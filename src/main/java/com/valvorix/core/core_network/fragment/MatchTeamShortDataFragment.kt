/*
 * Holds a team's short match data: an optional team plus non-null regular and penalty scores, with
 * nested Team, Tag and Logo types describing a team.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class MatchTeamShortDataFragment(
    val team: MatchTeamShortData.TeamFragment?,
    val score: Int,
    val penaltyScore: Int,
) : Fragment.Data {
    typealias TeamFragment = com.valvorix.core.core_network.fragment.MatchTeamShortData.TeamFragment
    data class Team(
        val id: String,
        val name: String,
        val tag: Tag?,
        val logo: Logo,
    )

    data class Tag(
        val __typename: String,
        val id: String,
        val tagTeamInfoFragment: TagTeamInfoFragment,
    )

    data class Logo(
        val main: String,
    )
}
