/*
 * Apollo fragment data for a substitution, reusing player types from other fragments through
 * aliases.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class SubstitutionEventFragment : Fragment.Data {
    typealias PlayerIn = com.valvorix.core.core_network.fragment.MatchSquadLineUpListFragment.PlayerIn
    typealias PlayerOut = com.valvorix.core.core_network.fragment.LogoStats.PlayerOut

    /**
     * Either player may be null.
     */
    data class Substitution(
        val playerOut: PlayerOut?,
        val playerIn: PlayerIn?,
    )
}
