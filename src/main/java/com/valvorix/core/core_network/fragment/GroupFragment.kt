package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class GroupFragment(
    val id: String,
    val name: String,
    val tag: GroupTag?,
    val logo: GroupLogo?,
) : Fragment.Data {

    data class GroupTag(
        val id: String,
    )
}
