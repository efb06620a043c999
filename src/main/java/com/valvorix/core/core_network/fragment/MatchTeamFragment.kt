/*
 * Holds one team's side of a match: its score, its penalty score and optional team details. The
 * details carry a logo, an optional tag and a nullable list of recent results.
 */
package com.valvorix.core.core_network.fragment

import com.valvorix.core.core_network.type.StatResult

data class MatchTeamFragment(
    val score: Int,
    val penaltyScore: Int,
    val team: Team?,
) : com.apollographql.apollo3.api.Fragment.Data {
    data class Team(
        val id: String,
        val name: String,
        val logo: LogoItemFragment.Logo,
        val tag: Tag?,
        val lastFive: List<LastFive?>?,
    )

    data class Logo(
        val main: String,
    )

    data class Tag(
        val `__typename`: String,
        val id: String,
        val tagTeamInfoFragment: TagTeamInfoFragment,
    )

    /**
     * This is one entry of Team.lastFive. Both the list and each entry may be null, and result is
     * an optional StatResult.
     */
    data class LastFive(
        val match: Match,
        val result: StatResult?,
    )

    data class Match(
        val `__typename`: String,
        val matchShortDataFragment: MatchShortDataFragment,
    )
}
