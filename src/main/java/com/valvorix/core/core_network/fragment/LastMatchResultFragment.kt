/*
 * Fragment data pairing a match id with that match's optional StatResult.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.StatResult

data class LastMatchResultFragment(
    val match: Match,
    val result: StatResult?
) : Fragment.Data {

    data class Match(val id: String)
}
