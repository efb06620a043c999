/*
 * Wraps an optional betting factoid, reusing BettingFactoidFragment's type through a type alias.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class BettingFactoidField(
    val bettingFactoid: BettingFactoid?,
) : Fragment.Data {
    typealias BettingFactoid = BettingFactoidFragment.BettingFactoid
}
