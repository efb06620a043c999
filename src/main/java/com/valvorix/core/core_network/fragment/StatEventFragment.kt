/*
 * Defines two holders: one pairs a typename with a RedCardFragment, and the other pairs a typename
 * with a YellowCardFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class StatEventFragment : Fragment.Data {

    data class OnStatRedCard(
        val typename: String,
        val redCardFragment: RedCardFragment,
    )

    data class OnStatYellowCard(
        val __typename: String,
        val yellowCardFragment: YellowCardFragment,
    )
}
