/*
 * Pairs a goalkeeper entry's type name with its PlayersStatFragment data.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class PlayersStatRankingFragment : Fragment.Data {

    data class Goalkeeper(
        val __typename: String,
        val playersStatFragment: PlayersStatFragment,
    )
}
