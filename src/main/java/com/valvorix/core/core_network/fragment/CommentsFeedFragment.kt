/*
 * Holds one page of a comment feed as GraphQL fragment data. Each entry may be null, and each
 * non-null entry pairs a required comment fragment with an optional child-thread fragment.
 * Optional cursor-based pagination info comes with the page.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class CommentsFeedFragment(
    val items: List<Item?>,
    val paginationInfo: PaginationInfo?
) : Fragment.Data {
    data class Item(
        val __typename: String,
        val childThread: ChildThread?,
        val commentFragment: CommentFragment
    )

    data class ChildThread(
        val __typename: String,
        val childThreadFragment: ChildThreadFragment
    )

    data class PaginationInfo(
        val __typename: String,
        val paginationByCursorFragment: PaginationByCursorFragment?
    )

}
