package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class BettingOddsFragment : Fragment.Data {

    data class BettingOdd(
        val bookmaker: Bookmaker,
        val odds: OddsValues?,
    )

    data class OddsValues(
        val firstValue: Double,
        val secondValue: Double,
        val thirdValue: Double,
    )
}
