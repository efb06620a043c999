/*
 * Describes team widget data as immutable response types. It holds the team's identity and name, a
 * roster whose entries lead through optional career and player levels to a national team, an
 * average roster age, legionnaires with optional player ids, a logo, and an optional tag that
 * carries a TagTeamInfoFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * tag is the only nullable top-level property. Every other property must be supplied when an
 * instance is built.
 */
data class TeamShortInformationWidgetFragment(
    val id: String,
    val type: String,
    val roster: List<Roster>,
    val rosterAverageAge: RosterFragment.RosterAverageAge,
    val legionnaires: List<Legionnaire>,
    val name: String,
    val logo: MainField.Item,
    val tag: Tag?,
) : Fragment.Data {
    data class Logo(
        val main: String,
    )

    data class Tag(
        val __typename: String,
        val id: String,
        val tagTeamInfoFragment: TagTeamInfoFragment,
    )

    data class Roster(
        val role: String,
        val career: Career?,
    )

    data class Career(
        val player: Player?,
    )

    data class Player(
        val currentNational: CurrentNational?,
    )

    data class CurrentNational(
        val id: String,
        val teamType: String,
    )

    data class RosterAverageAge(
        val years: Int,
        val months: Int,
    )

    data class Legionnaire(
        val player: Player1?,
    )

    data class Player1(
        val id: String,
    )
    data class PlayerId(
        val id: String,
    )

}
