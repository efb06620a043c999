package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class PlayerPictureFragment : Fragment.Data {

    data class OnStatPlayer(
        val picture: Picture,
    )
}
