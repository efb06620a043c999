/*
 * Holds a parsed squad lineup as a tree of immutable data classes: injured players, an optional
 * formation code, and lineup entries with stat blocks, substitutions, pitch coordinates and player
 * data. The nested classes mirror the shape of the response. Several of them pair a reusable
 * fragment (MatchSquadPlayerFragment or TagPersonInfoFragment) with the __typename it was read on.
 * Implementing Apollo's Fragment.Data lets generated adapters return it as fragment data.
 */
package com.valvorix.core.core_network.fragment

import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.StatTypePlayer
import com.valvorix.core.core_network.fragment.TagPersonInfoFragment

/**
 * injured is non-null but may be empty. formation may be null. list may contain null entries, so
 * readers must skip them.
 */
data class MatchSquadLineUpListFragment(
    val injured: kotlin.collections.List<Injured>,
    val formation: Formation?,
    val list: kotlin.collections.List<List?>
) : com.apollographql.apollo3.api.Fragment.Data {
    /**
     * NameValue is another name for Stat.
     */
    typealias NameValue = com.valvorix.core.core_network.fragment.MatchSquadLineUpListFragment.Stat

    data class Injured(
        val __typename: String,
        val fieldPosition: Position,
        val matchSquadPlayerFragment: com.valvorix.core.core_network.fragment.MatchSquadPlayerFragment
    )

    data class Formation(
        val code: String
    )

    /**
     * Because this nested class is named List, it shadows Kotlin's List inside this class. That is
     * why every collection field spells out kotlin.collections.List.
     */
    data class List(
        val startXIPrevMatch: Boolean,
        val statListBlocks: kotlin.collections.List<StatListBlock>,
        val captain: Boolean?,
        val jersey_number: String,
        val type: StatTypePlayer,
        val lineupStarting: Boolean,
        val substitutions: kotlin.collections.List<Substitution?>?,
        val coordinates: Coordinates?,
        val player: Player?
    )

    /**
     * Groups name/value stats under an optional logo. The stat list itself is non-null.
     */
    data class StatListBlock(
        val logo: Logo?,
        val stat: kotlin.collections.List<Stat>
    )

    data class Logo(
        val main: String
    )

    data class Stat(
        val name: String,
        val value: String
    )

    /**
     * Either side of a substitution may be null. The substitutions list and its items are also
     * nullable.
     */
    data class Substitution(
        val playerOut: PlayerOut?,
        val playerIn: PlayerIn?
    )

    data class PlayerOut(
        val id: String,
        val firstName: String,
        val lastName: String,
        val name: String,
        val tag: Tag?
    )

    data class Tag(
        val __typename: String,
        val id: String,
        val tagPersonInfoFragment: com.valvorix.core.core_network.fragment.TagPersonInfoFragment
    )

    /**
     * Unlike PlayerOut, whose tag is Tag, PlayerIn uses SecondaryTag, which names its type field
     * typename rather than __typename.
     */
    data class PlayerIn(
        val id: String,
        val firstName: String,
        val lastName: String,
        val name: String,
        val tag: MatchSquadLineUpListFragment.SecondaryTag?
    )

    data class Tag1(
        val __typename: String,
        val id: String,
        val tagPersonInfoFragment: com.valvorix.core.core_network.fragment.TagPersonInfoFragment
    )

    /**
     * Only a vertical position is held, with x and y as Doubles.
     */
    data class Coordinates(
        val vertical: Vertical
    )

    data class Vertical(
        val x: Double,
        val y: Double
    )

    /**
     * Player has the same shape as Injured without fieldPosition.
     */
    data class Player(
        val __typename: String,
        val matchSquadPlayerFragment: com.valvorix.core.core_network.fragment.MatchSquadPlayerFragment
    )
    data class SecondaryTag(
        val typename: String,
        val id: String,
        val tagPersonInfoFragment: TagPersonInfoFragment,
    )

}
