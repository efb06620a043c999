/*
 * Models a formation by a required code and an optional list of position lines, any of which may
 * be null.
 */
package com.valvorix.core.core_network.fragment

import com.valvorix.core.core_network.fragment.MatchTeamDetailFragment.PositionLine as LineItems
import com.apollographql.apollo3.api.Fragment

data class CurrentFormation(
    val code: String,
    val positionLine: List<LineItems?>?,
) : Fragment.Data
