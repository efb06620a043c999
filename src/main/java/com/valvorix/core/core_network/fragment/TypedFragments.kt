package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatWinner

data class TypedFragments(
    val id: String,
    val scheduledAt: String,
    val winnerType: StatWinner?,
    val home: Home?,
    val homeScore: Int?,
    val homePenaltyScore: Int?,
    val awayScore: Int?,
    val awayPenaltyScore: Int?,
    val away: Away?,
    val matchStatus: MatchStatus,
) : Fragment.Data
