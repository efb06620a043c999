package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class DetailData : Fragment.Data {

    data class OnTagTournamentExtra(
        val interfaceTitle: InterfaceTitle?,
    )

    data class PageTitle(
        val defaultValue: String?,
    )
}
