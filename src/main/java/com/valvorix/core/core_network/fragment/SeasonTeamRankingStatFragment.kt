/*
 * Holds a team ranking for one StatRankingTeamAttribute: a required list of items, each with a
 * rank, an optional value string and an optional team carrying its tag data.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.StatRankingTeamAttribute

data class SeasonTeamRankingStatFragment(
    val items: List<Item>,
    val attribute: StatRankingTeamAttribute,
) : Fragment.Data {
    data class Item(
        val rank: Int,
        val `value`: String?,
        val team: Team?,
    )

    data class Team(
        val id: String,
        val name: String,
        val tag: Tag?,
    )

    data class Tag(
        val __typename: String,
        val tagTeamInfoFragment: TagTeamInfoFragment,
    )
}
