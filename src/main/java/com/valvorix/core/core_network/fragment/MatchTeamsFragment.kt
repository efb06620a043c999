/*
 * Pairs the home team's typename with its MatchTeamLiteDataFragment data.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class MatchTeamsFragment : Fragment.Data {

    data class HomeTeamRef(
        val typename: String,
        val matchTeamLiteDataFragment: MatchTeamLiteDataFragment,
    )
}
