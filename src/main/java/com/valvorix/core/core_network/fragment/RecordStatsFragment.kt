/*
 * Holds a win, draw and loss record along with the total number of matches, all as integers.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class RecordStatsFragment : Fragment.Data {

    data class Stat(
        val draw: Int,
        val loss: Int,
        val matches: Int,
        val win: Int,
    )
}
