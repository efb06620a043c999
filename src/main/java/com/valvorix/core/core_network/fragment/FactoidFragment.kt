package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class FactoidFragment : Fragment.Data {

    data class OneFactoidLogo(
        val src: Source?,
    )
}
