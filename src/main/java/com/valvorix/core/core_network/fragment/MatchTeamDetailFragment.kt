/*
 * Holds one team's side of a match as an immutable value for an Apollo GraphQL fragment: its
 * statistics, its lineup entries, its current formation and its manager. Nested classes form a
 * tree. The formation holds position lines, each line holds items, and each item carries
 * coordinates and a Player1. Lineup entries carry a Player with nationality pictures, avatar and
 * tag. Shared data is embedded as whole fragment objects (matchTeamFragment, statManagerFragment).
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.StatTypePlayer

/**
 * Both the lineup list and each of its entries may be null, so readers must handle both cases.
 */
data class MatchTeamDetailFragment(
    val __typename: String,
    val stat: Stat?,
    val lineup: List<Lineup?>?,
    val currentFormation: CurrentFormation?,
    val manager: Manager?,
    val matchTeamFragment: MatchTeamFragment
) : Fragment.Data {
    /**
     * TagValue and FieldPlayer are local names for the tag type and the formation-item player type
     * used below.
     */
    typealias TagValue = com.valvorix.core.core_network.fragment.MatchLineupFragment.TagWithInfo
    typealias FieldPlayer = com.valvorix.core.core_network.fragment.MatchTeamDetailFragment.Player1
    /**
     * Each count is Int?, so a missing value stays null instead of becoming zero.
     */
    data class Stat(
        val ballPossession: Int?,
        val shotsOnTarget: Int?,
        val shotsOffTarget: Int?,
        val shotsBlocked: Int?,
        val shotsSaved: Int?,
        val fouls: Int?,
        val cornerKicks: Int?,
        val freeKicks: Int?,
        val offsides: Int?,
        val ownGoals: Int?,
        val penaltyScored: Int?,
        val penaltiesMissed: Int?,
        val throwIns: Int?,
        val yellowCards: Int?,
        val yellowRedCards: Int?,
        val redCards: Int?,
        val goalKicks: Int?,
        val substitutions: Int?
    )

    /**
     * The jersey number is kept as a String.
     */
    data class Lineup(
        val jersey_number: String,
        val type: StatTypePlayer,
        val lineupStarting: Boolean,
        val player: Player?
    )

    data class CurrentFormation(
        val code: String,
        val positionLine: List<PositionLine>?
    )

    data class Manager(
        val __typename: String,
        val statManagerFragment: StatManagerFragment
    )

    data class Player(
        val id: String,
        val nationality: List<Nationality>?,
        val avatar: Avatar,
        val firstName: String,
        val lastName: String,
        val name: String,
        val tag: Tag?
    )

    data class Nationality(
        val picture:Picture
    )

    data class Picture(
        val main:String
    )

    data class Avatar(
        val main: String
    )

    data class Tag(
        val __typename: String,
        val id: String,
        val tagPersonInfoFragment: TagPersonInfoFragment
    )

    data class PositionLine(
        val lineName: String,
        val items: List<Item?>?
    )

    /**
     * Coordinates and player may each be null independently.
     */
    data class Item(
        val jersey_number: String,
        val coordinates: Coordinates?,
        val player: Player1?
    )

    data class Coordinates(
        val vertical: Vertical
    )

    data class Vertical(
        val x: Double,
        val y: Double
    )

    /**
     * Unlike Player, this one has a field position and a TagWithInfo tag, but no avatar or
     * nationality.
     */
    data class Player1(
        val id: String,
        val fieldPosition: Position,
        val name: String,
        val firstName: String,
        val lastName: String,
        val tag: com.valvorix.core.core_network.fragment.MatchLineupFragment.TagWithInfo?
    )

    /**
     * Same as Tag but without the id field.
     */
    data class Tag1(
        val __typename: String,
        val tagPersonInfoFragment: TagPersonInfoFragment
    )
    /**
     * Its fields match Player1, with the tag typed through the TagValue alias.
     */
    data class PersonFragment(
        val id: String,
        val fieldPosition: com.valvorix.core.core_network.type.Position,
        val name: String,
        val firstName: String,
        val lastName: String,
        val tag: TagValue?,
    )

}
