package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class PlayerInfoFragment : Fragment.Data {

    data class Nationality(
        val picture: MainValue,
    )
}
