package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class RoleFragments : Fragment.Data {

    data class Location(
        val city: String?,
        val country: Country?,
    )
}
