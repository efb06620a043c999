/*
 * Fragment data holder whose OneFactoidLogo holds an optional source, aliased to
 * BettingFactoidsFragment's Src type.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class FactoidFragment : Fragment.Data {
    typealias Source = com.valvorix.core.core_network.fragment.BettingFactoidsFragment.Src

    data class OneFactoidLogo(
        val src: Source?,
    )
}
