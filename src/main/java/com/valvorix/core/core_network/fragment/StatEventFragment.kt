package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class StatEventFragment : Fragment.Data {

    class OnStatRedCard

    data class OnStatYellowCard(
        val __typename: String,
        val yellowCardFragment: YellowCardFragment,
    )
}
