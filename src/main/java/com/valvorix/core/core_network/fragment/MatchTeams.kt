/*
 * Holds two nullable sides, home and away, and each side pairs a __typename string with its
 * MatchTeamDetailFragment data.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class MatchTeams(
    val home: Home?,
    val away: Away?,
) : Fragment.Data {
    data class Home(
        val __typename: String,
        val matchTeamDetailFragment: MatchTeamDetailFragment,
    )

    data class Away(
        val __typename: String,
        val matchTeamDetailFragment: MatchTeamDetailFragment,
    )
}
