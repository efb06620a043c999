/*
 * Holds an optional list of recommended clubs. Each club has an id and an optional stat object
 * that carries its GraphQL type name and optional team fields.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class RecommendationListClubsFragment(
    val clubs: List<Club>?
) : Fragment.Data {
    data class Club(
        val id: String,
        val statObject: StatObject?
    )
    data class StatObject(
        val __typename: String,
        val onStatTeam: OnStatTeam?
    )
    data class OnStatTeam(
        val url: String?,
        val name: String
    )
    data class Link(
        val url: String?,
        val name: String,
    )

}
