/*
 * Holds a team's id and name plus an optional tag id and an optional webp logo.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class PairTeamFragment(
    val id: String,
    val name: String,
    val tag: Tag?,
    val logo: Logo?
) : Fragment.Data {
    data class Tag(
        val id: String
    )
    data class Logo(
        val webp: String
    )
}
