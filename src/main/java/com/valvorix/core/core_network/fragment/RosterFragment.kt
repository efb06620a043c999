/*
 * Holds a roster's average age, split into whole years and months.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class RosterFragment : Fragment.Data {

    data class RosterAverageAge(
        val years: Int,
        val months: Int,
    )
}
