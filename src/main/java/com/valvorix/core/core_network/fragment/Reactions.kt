/*
 * Pairs a type name with the ReactionsFragment data it carries.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class Reactions(
    val __typename: String,
    val reactionsFragment: ReactionsFragment,
) : Fragment.Data
