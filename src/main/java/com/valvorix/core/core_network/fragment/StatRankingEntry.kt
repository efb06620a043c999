/*
 * Holds Tag, which pairs a typename with a TagPersonInfoFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class StatRankingEntry : Fragment.Data {

    data class Tag(
        val typename: String,
        val tagPersonInfoFragment: TagPersonInfoFragment,
    )
}
