package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class StatListBlockFragment : Fragment.Data {

    data class StatListBlock(
        val logo: Logo?,
        val stat: List<Stat>,
    )
}
