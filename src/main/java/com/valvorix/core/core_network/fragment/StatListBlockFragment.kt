/*
 * Defines StatListBlock, an optional logo together with a list of stats, reusing the Stat and Logo
 * types of PlayerMatchStatInfoFragment through aliases.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class StatListBlockFragment : Fragment.Data {
    typealias Stat = com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment.Stat
    typealias Logo = com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment.Logo

    data class StatListBlock(
        val logo: Logo?,
        val stat: List<Stat>,
    )
}
