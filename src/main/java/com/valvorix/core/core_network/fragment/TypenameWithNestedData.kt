/*
 * Pairs a required typename with an AuthorFullInfoFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class TypenameWithNestedData(
    val typename: String,
    val authorFullInfoFragment: AuthorFullInfoFragment,
) : Fragment.Data
