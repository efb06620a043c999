/*
 * Pairs an incoming player's type name with its parsed StatPlayerFragment fields.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class PlayerInFragment : Fragment.Data {

    data class PlayerIn(
        val __typename: String,
        val statPlayerFragment: StatPlayerFragment,
    )
}
