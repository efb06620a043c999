/*
 * Holds one comment as parsed from a GraphQL response: its own scalar fields plus three nested
 * wrappers, each pairing a __typename with a reused fragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class CommentFragment(
    val id: String,
    val created: Any,
    val isDeleted: Boolean,
    val isReadByUser: Boolean,
    val user: User,
    val parentComment: ParentComment?,
    val reactions: Reactions,
    val text: String,
) : Fragment.Data {

    data class User(
        val __typename: String,
        val userShortDataFragment: UserShortDataFragment,
    )

    /**
     * parentComment is declared nullable, so a comment with no parent in the response has no
     * ParentComment at all.
     */
    data class ParentComment(
        val __typename: String,
        val parentCommentFragment: ParentCommentFragment,
    )

    data class Reactions(
        val __typename: String,
        val reactionsFragment: ReactionsFragment,
    )
}
