/*
 * Holds a parsed comment: its id, a creation value kept as Any, a deletion flag, its text and its
 * author. The author's User pairs a __typename with a UserShortDataFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class ParentCommentFragment(
        val id: String,
        val created: Any,
        val isDeleted: Boolean,
        val user: User,
        val text: String
) : Fragment.Data {
    data class User(
            val __typename: String,
            val userShortDataFragment: UserShortDataFragment
    )
}
