package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class TrophyFragment : Fragment.Data {

    data class Trophy(
        val tournament: Tournament?,
    )
}
