/*
 * Apollo fragment data for paging; each of its five fields may be null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class PaginationInfo(
    val currentPage: Int?,
    val pageSize: Int?,
    val firstPage: Int?,
    val lastPage: Int?,
    val totalItemsCount: Int?,
) : Fragment.Data
