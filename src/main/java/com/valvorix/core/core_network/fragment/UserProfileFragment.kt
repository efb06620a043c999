/*
 * Holds a user profile: a required id, name, rating and role list, with optional creation time,
 * days registered, bio, location, avatar and subscription data. The country is nested in a wrapper
 * that pairs __typename with a CountryFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class UserProfileFragment(
    val id: String,
    val name: String,
    val createTime: String?,
    val daysRegistered: Int?,
    val bio: String?,
    val location: Location?,
    val rating: Rating,
    val avatar: Avatar?,
    val roles: List<RoleField.Item>,
    val hasActiveSubscription: Boolean?
) : Fragment.Data {
    data class Location(
        val city: String?,
        val country: Country?
    )

    data class Country(
        val __typename: String,
        val countryFragment: CountryFragment
    )

    data class Rating(
        val position: String,
        val rating: String
    )

    data class Avatar(
        val url: Any
    )

    data class Role(
        val role: String
    )
}
