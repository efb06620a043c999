/*
 * Holds a Home record pairing a typename string with a StandingLineWithHomeFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class StandingsFragment : Fragment.Data {

    data class Home(
        val typename: String,
        val standingLineWithHomeFragment: StandingLineWithHomeFragment,
    )
}
