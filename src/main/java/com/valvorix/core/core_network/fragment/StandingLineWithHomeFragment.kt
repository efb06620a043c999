/*
 * Holds a table-line fragment with its last home matches, a nullable list whose entries may each
 * be null, each carrying a typename and a result fragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class StandingLineWithHomeFragment(
    val __typename: String,
    val lastHomeMatches: LastHomeMatches,
    val tableLineFragment: TableLineFragment,
) : Fragment.Data {
    data class LastFiveSeason(val __typename: String, val lastMatchResultFragment: LastMatchResultFragment)

    data class LastHomeMatches(val lastFiveSeason: List<LastFiveSeason?>?)
}
