/*
 * Immutable Apollo fragment data for a bracket: the top-level value holds layers, each pairing one
 * Round with its Nodes, and each Node wraps a Value whose nullable branches hold a match series, a
 * single match or a team.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

@Suppress("NAME_SHADOWING")
data class BracketFragment(
    val layers: List<Layer>,
) : Fragment.Data {
    data class Layer(
        val round: Round,
        val nodes: List<BracketFragment.Node>,
    )

    data class Round(
        val id: String,
        val name: String,
        val startDate: String,
        val endDate: String,
    )

    data class Node(
        val value: Value,
    )

    /**
     * None of the three branches is guaranteed here, so callers must null-check each one, and
     * __typename is kept beside them as a plain string.
     */
    data class Value(
        val __typename: String,
        val onStatMatchSeriesLite: OnStatMatchSeriesLite?,
        val onStatMatchLite: OnStatMatchLite?,
        val onStatTeamLite: OnStatTeamLite?,
    )

    /**
     * winner may be null, and each entry in items carries its own __typename next to a
     * BracketMatchFragment.
     */
    data class OnStatMatchSeriesLite(
        val winner: Winner?,
        val items: List<Item>,
    )

    data class Winner(
        val id: String,
    )

    data class Item(
        val __typename: String,
        val bracketMatchFragment: BracketMatchFragment,
    )

    data class OnStatMatchLite(
        val __typename: String,
        val bracketMatchFragment: BracketMatchFragment,
    )

    data class OnStatTeamLite(
        val __typename: String,
        val pairTeamFragment: PairTeamFragment,
    )
}
