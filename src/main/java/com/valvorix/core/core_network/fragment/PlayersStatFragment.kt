/*
 * Holds the parsed result of a players statistics fragment: one ranking attribute and its ranked
 * entries, each with optional player and team data.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.StatRankingAttribute

data class PlayersStatFragment(
    val attribute: StatRankingAttribute,
    val items: List<Item>
) : Fragment.Data {
    /**
     * rank is always present; value, player and team may each be null.
     */
    data class Item(
        val rank: Int,
        val value: String?,
        val player: Player?,
        val team: Team?
    )

    /**
     * tag uses StatRankingEntry.Tag, not the Tag declared below.
     */
    data class Player(
        val id: String,
        val lastName: String,
        val tag: StatRankingEntry.Tag?
    )

    data class Tag(
        val __typename: String,
        val tagPersonInfoFragment: TagPersonInfoFragment
    )

    data class Team(
        val tag: Tag1?
    )

    data class Tag1(
        val logo: Logo?
    )

    data class Logo(
        val url: Any
    )
    /**
     * Has the same fields and nullability as Item.
     */
    data class StatItem(
        val rank: Int,
        val value: String?,
        val player: Player?,
        val team: Team?,
    )

}
