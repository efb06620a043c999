/*
 * Pairs a required typename with a PairTeamFragment for one item.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class TypenameField : Fragment.Data {

    data class Item(
        val __typename: String,
        val pairTeamFragment: PairTeamFragment,
    )
}
