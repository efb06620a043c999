/*
 * One standings-table row as Apollo fragment data: outcome, rank and rank change, match and goal
 * counts, group name, and the team with its picture and optional tag.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.fragment.TagTeamInfoFragment

data class TableLineFragment(
    val current_outcome: String,
    val rankChange: Int,
    val played: Int,
    val points: Int,
    val rank: Int,
    val groupName: String,
    val goalDiff: Int,
    val goalsAgainst: Int,
    val goalsFor: Int,
    val win: Int,
    val loss: Int,
    val draw: Int,
    val team: Team,
) : Fragment.Data {
    data class Team(
        val id: String,
        val name: String,
        val picture: Picture,
        val tag: Tag?,
    )
    data class Picture(
        val main: String,
    )
    data class Tag(
        val __typename: String,
        val id: String,
        val tagTeamInfoFragment: TagTeamInfoFragment,
    )
    data class TeamTag(
        val __typename: String,
        val id: String,
        val tagTeamInfoFragment: TagTeamInfoFragment,
    )

}
