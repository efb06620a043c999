/*
 * Models a key statistic as a typename paired with PlayerKeyStatisticFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class TypenamedFragments : Fragment.Data {

    data class KeyStat(
        val typename: String,
        val playerKeyStatisticFragment: PlayerKeyStatisticFragment,
    )
}
