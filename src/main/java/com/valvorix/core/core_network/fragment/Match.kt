/*
 * Pairs a match's __typename with its MatchLiteTeaserDataFragment data, and nests a bookmaker's id
 * and name.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class Match(
    val __typename: String,
    val matchLiteTeaserDataFragment: MatchLiteTeaserDataFragment,
) : Fragment.Data {

    data class Bookmaker(
        val id: String,
        val name: String,
    )
}
