/*
 * Describes a stadium: name, capacity and city are required, while tag and country are optional
 * and reuse MatchDetailsFragment shapes.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class Stadium(
    val name: String,
    val tag: Tag?,
    val capacity: Int,
    val country: Country?,
    val city: String,
) : Fragment.Data {
    typealias Tag = com.valvorix.core.core_network.fragment.MatchDetailsFragment.Tag
    typealias Country = com.valvorix.core.core_network.fragment.MatchDetailsFragment.Country
}
