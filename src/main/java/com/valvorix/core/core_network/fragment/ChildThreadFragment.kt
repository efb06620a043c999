/*
 * Holds a thread page: a list of items, each pairing a __typename with a CommentFragment, plus
 * optional pagination info that may wrap a PaginationByCursorFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class ChildThreadFragment(
    val items: List<Item>,
    val paginationInfo: PaginationInfo?
) : Fragment.Data {
    data class Item(
        val __typename: String,
        val commentFragment: CommentFragment
    )

    data class PaginationInfo(
        val __typename: String,
        val paginationByCursorFragment: PaginationByCursorFragment?
    )
}
