/*
 * Apollo fragment data with one optional user; nested Avatar and User describe id, name, avatar
 * and subscription flag.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class AuthorFullInfoFragment(
    val user: ChatMessageFragment.User?
) : Fragment.Data {
    data class Avatar(val url: Any)

    data class User(
        val id: String,
        val name: String,
        val avatar: Avatar?,
        val hasActiveSubscription: Boolean?
    )
}
