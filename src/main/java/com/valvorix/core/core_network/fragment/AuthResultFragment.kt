/*
 * Models a result with a newUser flag, a session holding a token and an optional user, and an
 * optional team whose fragments may be absent.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class AuthResultFragment(
    val newUser: Boolean,
    val session: CommentBodyFragment,
    val team: Team? = null,
) : Fragment.Data {

    data class Team(
        val type: String,
        val fragments: Fragments?,
    )

    data class Fragments(
        val teamInfoFragment: TeamInfoFragment?,
    )

    data class CommentAuthorFragment(
        val typename: String,
        val unionMemberFragment: UserShortDataFragment,
    )

    data class CommentBodyFragment(
        val token: String,
        val user: CommentAuthorFragment?,
    )
}
