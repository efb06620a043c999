package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class SubstitutionEventFragment : Fragment.Data {

    data class Substitution(
        val playerOut: PlayerOut?,
        val playerIn: PlayerIn?,
    )
}
