/*
 * Holds a match's betting odds as parsed response data: an optional list of entries, each pairing
 * a required bookmaker (id and name) with an optional h, x, a triple of doubles.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class MatchBettingOddsFragment(
    val bettingOdds: List<BettingOdd>?,
) : Fragment.Data {
    data class BettingOdd(
        val bookmaker: Bookmaker,
        val hxa: Hxa?,
    )

    data class Bookmaker(
        val id: String,
        val name: String,
    )

    data class Hxa(
        val h: Double,
        val x: Double,
        val a: Double,
    )
}
