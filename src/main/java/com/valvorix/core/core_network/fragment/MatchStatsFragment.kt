/*
 * Pairs a red-card stat event's __typename with its RedCardFragment data.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class MatchStatsFragment : Fragment.Data {

    data class OnStatRedCard(
        val __typename: String,
        val redCardFragment: RedCardFragment,
    )
}
