/*
 * One standings row: rank and rank change, group name, played, win, draw and loss counts, points,
 * goals for and against, goal difference, current outcome, and the team as ItemField.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class ItemFragments(
    val currentOutcome: String,
    val rankChange: Int,
    val played: Int,
    val points: Int,
    val rank: Int,
    val groupName: String,
    val goalDiff: Int,
    val goalsAgainst: Int,
    val goalsFor: Int,
    val win: Int,
    val loss: Int,
    val draw: Int,
    val team: ItemField,
) : Fragment.Data
