/*
 * Holds a team's id and name, with an optional logo whose url is untyped.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class TeamInfoFragment(
    val id: String,
    val name: String,
    val logo: Logo?,
) : Fragment.Data {
    data class Logo(
        val url: Any,
    )
}
