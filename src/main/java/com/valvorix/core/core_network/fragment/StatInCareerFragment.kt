/*
 * Holds PeriodByYear, which keeps a single year as a String.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class StatInCareerFragment : Fragment.Data {

    data class PeriodByYear(
        val year: String,
    )
}
