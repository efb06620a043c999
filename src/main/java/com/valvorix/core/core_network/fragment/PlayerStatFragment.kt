/*
 * Holds a nullable list of statistic entries, each of which may itself be null; within an entry
 * only saves, percentageDuelsWon and totalAttAssists are nullable.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class PlayerStatFragment(
    val stat: List<Stat?>?,
) : Fragment.Data {
    data class Stat(
        val matchesPlayed: Int,
        val goalsConceded: Int,
        val goalsScored: Int,
        val cleanSheet: Int,
        val saves: Int?,
        val assists: Int,
        val redCards: Int,
        val yellowCards: Int,
        val percentageDuelsWon: Double?,
        val totalAttAssists: Int?,
        val substitutedIn: Int,
    )
}
