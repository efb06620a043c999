/*
 * Holds like and dislike counts and an optional UserReaction wrapping a single ReactionType, typed
 * as Apollo fragment data.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.ReactionType

data class ReactionsFragment(
    val likeCount: Int,
    val dislikeCount: Int,
    val userReaction: UserReaction?
) : Fragment.Data {

    data class UserReaction(
        val reactionType: ReactionType
    )
}
