/*
 * Holds a reply's parent message: its id, text and deleted flag, plus its author as
 * UserFragments.SimpleUser through an alias.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class MessageFragment : Fragment.Data {
    typealias SimpleUser = com.valvorix.core.core_network.fragment.UserFragments.SimpleUser

    data class ParentMessage(
        val id: String,
        val text: String,
        val isDeleted: Boolean,
        val user: SimpleUser,
    )
}
