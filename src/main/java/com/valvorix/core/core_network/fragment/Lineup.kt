/*
 * A team lineup as fragment data: the injured players, an optional formation and the player
 * entries, with each element type aliased to a nested class of another fragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class Lineup(
    val injured: List<Injured>,
    val formation: Formation?,
    val list: List<StatPlayer>,
) : Fragment.Data {
    typealias StatPlayer = com.valvorix.core.core_network.fragment.LineupEntry
    typealias Injured = com.valvorix.core.core_network.fragment.MatchSquadLineUpListFragment.Injured
    typealias Formation = com.valvorix.core.core_network.fragment.LogoStats.Formation
}
