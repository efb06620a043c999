package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.PositionLineup
import com.valvorix.core.core_network.type.PositionSide

data class LineupPositionData(
    val position: PositionLineup,
    val positionSide: PositionSide,
    val positionTimesPlayed: Int,
) : Fragment.Data
