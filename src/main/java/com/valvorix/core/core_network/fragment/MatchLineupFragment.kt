/*
 * Pairs a lineup entry's typename with its TagPersonInfoFragment data.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class MatchLineupFragment : Fragment.Data {

    data class TagWithInfo(
        val typename: String,
        val tagPersonInfoFragment: TagPersonInfoFragment,
    )
}
