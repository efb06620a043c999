/*
 * Holds the data of a chat message fragment as immutable data classes nested inside
 * ChatMessageFragment: its author, its read and deleted flags, and an optional quoted parent
 * message.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class  ChatMessageFragment(
    val id: String,
    val text: String,
    val createdAt: Any,
    val isDeleted: Boolean,
    val isRead: Boolean,
    val user: User,
    val parentMessage: MessageFragment.ParentMessage?,
) : Fragment.Data {
    data class  Avatar(
        val url: Any,
    )

    data class  User(
        val id: String,
        val name: String,
        val avatar: Avatar?,
        val hasActiveSubscription: Boolean?,
    )

    data class  SimpleUser(
        val name: String,
        val hasActiveSubscription: Boolean?,
    ) {
        /**
         * Prints the label User1 instead of the class name, so log text shows User1 for this type.
         */
        override fun toString(): String =
            "User1(name=$name, hasActiveSubscription=$hasActiveSubscription)"
    }

    data class  ParentMessage(
        val id: String,
        val text: String,
        val isDeleted: Boolean,
        val user: SimpleUser,
    )
}
