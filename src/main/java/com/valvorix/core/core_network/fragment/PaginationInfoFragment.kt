/*
 * Carries paging metadata for a list response; every field is nullable, so callers must handle
 * absence.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class PaginationInfoFragment(
    val currentPage: Int?,
    val pageSize: Int?,
    val firstPage: Int?,
    val lastPage: Int?,
    val totalItemsCount: Int?,
) : Fragment.Data
