/*
 * Holds the Away type, which pairs a typename with a StandingLineWithAwayFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class AwayStandingFragment : Fragment.Data {

    data class Away(
        val typename: String,
        val standingLineWithAwayFragment: StandingLineWithAwayFragment,
    )
}
