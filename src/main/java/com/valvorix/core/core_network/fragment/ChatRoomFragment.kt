/*
 * Holds chat room fragment data: the room's id, name and pin flag, plus an optional first unread
 * message and an optional last message, each pairing a __typename with a ChatMessageFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class ChatRoomFragment(
    val chatroom: Chatroom,
    val firstUnreadMessage: FirstUnreadMessage?,
    val lastMessage: LastMessage?
) : Fragment.Data {

    data class Chatroom(
        val id: String,
        val name: String,
        val isPinned: Boolean
    )

    data class FirstUnreadMessage(
        val __typename: String,
        val chatMessageFragment: ChatMessageFragment
    )

    data class LastMessage(
        val __typename: String,
        val chatMessageFragment: ChatMessageFragment
    )
}
