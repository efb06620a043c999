/*
 * Holds the BettingFactoid type, a required non-null list of Factoid values.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class BettingFactoidFragment : Fragment.Data {

    data class BettingFactoid(
        val list: List<Factoid>,
    )
}
