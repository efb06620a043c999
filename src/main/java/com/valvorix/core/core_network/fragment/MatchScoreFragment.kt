package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.StatResult

class MatchScoreFragment : Fragment.Data {

    data class LastFive(
        val match: Match,
        val result: StatResult?,
    )
}
