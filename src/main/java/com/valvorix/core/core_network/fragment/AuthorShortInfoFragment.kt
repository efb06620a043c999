/*
 * Holds a nullable user with an id, a name and an optional subscription flag.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class AuthorShortInfoFragment(
    val user: User?
) : Fragment.Data {
    data class User(
        val id: String,
        val name: String,
        val hasActiveSubscription: Boolean?
    )
}
