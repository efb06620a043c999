package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class PaginatedFragment : Fragment.Data {

    data class PaginationInfo(
        val __typename: String,
        val paginationByCursorFragment: PaginationByCursorFragment,
    )
}
