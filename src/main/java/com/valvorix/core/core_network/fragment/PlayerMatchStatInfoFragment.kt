/*
 * Holds the parsed fields of a player match statistics fragment as immutable Kotlin data classes
 * that implement Fragment.Data.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatPeriodId

/**
 * The two team sides and periodId may be null, while statListBlocks is a non-null list whose
 * element type comes from StatListBlockFragment.
 */
data class PlayerMatchStatInfoFragment(
    val id: String,
    val currentMinute: String,
    val scheduledAtStamp: Int,
    val hadPenalties: Boolean,
    val away: Away?,
    val home: Home?,
    val matchStatus: MatchStatus,
    val periodId: StatPeriodId?,
    val dateOnly: Boolean,
    val statListBlocks: List<StatListBlockFragment.StatListBlock>,
    val coverageLevel: Int,
) : Fragment.Data {
    data class StatListBlock(
        val logo: Logo?,
        val stat: List<Stat>,
    )

    /**
     * Pairs the __typename with the team data parsed from the same JSON object.
     */
    data class Away(
        val __typename: String,
        val matchTeamShortDataFragment: MatchTeamShortDataFragment,
    )

    data class Stat(
        val name: String,
        val value: String,
    )

    data class Logo(
        val main: String,
    )

    /**
     * Same shape as Away, for the home side.
     */
    data class Home(
        val __typename: String,
        val matchTeamShortDataFragment: MatchTeamShortDataFragment,
    )
    data class Main(
        val main: String,
    )

}
