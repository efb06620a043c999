/*
 * Holds cursor pagination data: start and end cursors, next and previous page flags, and an
 * optional item total.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class PaginationByCursorFragment(
    val endCursor: String,
    val startCursor: String,
    val totalItemsCount: Int?,
    val hasNextPage: Boolean,
    val hasPrevPage: Boolean
) : Fragment.Data
