package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class RoundScores(
    val layers: List<RoundNodes>,
) : Fragment.Data {

    data class StatMatchSeriesLite(
        val winner: Winner?,
        val items: List<Item?>,
    )
}
