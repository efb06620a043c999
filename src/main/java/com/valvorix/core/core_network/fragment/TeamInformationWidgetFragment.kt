/*
 * Holds the parsed data of a team information widget fragment as immutable data classes that
 * implement Apollo's Fragment.Data. The top-level properties take their element types from other
 * fragments such as TeamShortInformationWidgetFragment, RosterFragment, PlayerField and
 * TrophyFragment. The nested classes here describe team, tournament, player and tag shapes.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class TeamInformationWidgetFragment(
    val id: String,
    val type: String,
    val roster: List<TeamShortInformationWidgetFragment.Roster>,
    val rosterAverageAge: RosterFragment.RosterAverageAge,
    val legionnaires: List<PlayerField.Item>,
    val founded: String,
    val currentTournaments: List<TeamInformationWidgetFragment.CurrentTournament?>?,
    val trophies: List<TrophyFragment.Trophy>
) : Fragment.Data {
    data class Roster(
        val role: String,
        val career: TeamInformationWidgetFragment.Career?
    )

    data class RosterAverageAge(
        val years: Int,
        val months: Int
    )

    data class Legionnaire(
        val player: TeamInformationWidgetFragment.Player1?
    )

    data class CurrentTournament(
        val url: String?,
        val name: String,
        val tag: PlayerFragments.Tag?
    )

    data class Trophy(
        val tournament: TeamInformationWidgetFragment.Tournament?
    )

    data class Career(
        val player: TeamInformationWidgetFragment.Player?
    )

    /**
     * Player1 carries only an id, unlike Player, which is reached through Career and carries the
     * national team.
     */
    data class Player1(
        val id: String
    )

    data class Player(
        val currentNational: TeamInformationWidgetFragment.CurrentNational?
    )

    data class CurrentNational(
        val id: String,
        val teamType: String
    )

    data class Tag(
        val id: String
    )

    data class Tournament(
        val url: String?,
        val name: String,
        val tag: TeamInformationWidgetFragment.Tag1?
    )

    data class Tag1(
        val id: String
    )
    data class PlayerId(
        val id: String,
    )

}
