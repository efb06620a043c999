/*
 * Models a simple user as a required name and an optional subscription flag.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class UserFragments : Fragment.Data {

    data class SimpleUser(
        val name: String,
        val hasActiveSubscription: Boolean?,
    )
}
