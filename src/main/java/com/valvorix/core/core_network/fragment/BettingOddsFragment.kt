/*
 * Models a betting odd as a bookmaker plus optional odds. When odds are present, all three Double
 * values must be present too.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class BettingOddsFragment : Fragment.Data {
    typealias Bookmaker = com.valvorix.core.core_network.fragment.Match.Bookmaker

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
