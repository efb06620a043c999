/*
 * Holds a season's player rankings for one tournament, with field players wrapped in Standing and
 * goalkeepers taken from PlayersStatRankingFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.fragment.PlayersStatFragment

data class SeasonPlayerRankingStatFragment(
    val id: String,
    val shortName: String,
    val tournament: Tournament,
    val players: List<Standing>,
    val goalkeepers: List<PlayersStatRankingFragment.Goalkeeper>,
) : Fragment.Data {
    data class Tournament(
        val id: String,
    )

    data class Player(
        val __typename: String,
        val playersStatFragment: StatRankingEntry,
    )

    data class Goalkeeper(
        val __typename: String,
        val playersStatFragment: StatRankingEntry,
    )
    /**
     * Entries in players carry a PlayersStatFragment, while Player and Goalkeeper carry a
     * StatRankingEntry.
     */
    data class Standing(
        val typename: String,
        val playersStatFragment: PlayersStatFragment,
    )

}
