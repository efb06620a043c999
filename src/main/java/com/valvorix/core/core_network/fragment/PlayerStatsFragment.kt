/*
 * Holds two stat records with the same five required integer counts: matches played, goals scored,
 * assists, goals conceded and clean sheets.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class PlayerStatsFragment : Fragment.Data {

    data class CareerDetailed(
        val matchesPlayed: Int,
        val goalsScored: Int,
        val assists: Int,
        val goalsConceded: Int,
        val cleanSheet: Int,
    )

    data class Stat(
        val matchesPlayed: Int,
        val goalsScored: Int,
        val assists: Int,
        val goalsConceded: Int,
        val cleanSheet: Int,
    )
}
