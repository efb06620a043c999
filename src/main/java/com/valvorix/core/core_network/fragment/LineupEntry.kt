/*
 * One lineup row as fragment data: starting-XI and previous-match flags, jersey number, player
 * type, an optional captain flag, stat groups, optional substitutions, coordinates and player. The
 * imports rename SubstitutionEventFragment.Substitution and
 * MatchSquadLineUpListFragment.StatListBlock to PlayerSubstitution and StatGroup in this file.
 */
package com.valvorix.core.core_network.fragment

import com.valvorix.core.core_network.fragment.SubstitutionEventFragment.Substitution as PlayerSubstitution
import com.valvorix.core.core_network.fragment.MatchSquadLineUpListFragment.StatListBlock as StatGroup
import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.StatTypePlayer

data class LineupEntry(
    val startXIPrevMatch: Boolean,
    val statListBlocks: List<StatGroup>,
    val captain: Boolean?,
    val jersey_number: String,
    val type: StatTypePlayer,
    val lineupStarting: Boolean,
    val substitutions: List<PlayerSubstitution>?,
    val coordinates: Coordinates?,
    val player: MatchSquadLineUpListFragment.Player?,
) : Fragment.Data
