/*
 * Models a trophy whose optional tournament reuses the Tournament type of TournamentTagFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class TrophyFragment : Fragment.Data {
    typealias Tournament = com.valvorix.core.core_network.fragment.TournamentTagFragment.Tournament

    data class Trophy(
        val tournament: Tournament?,
    )
}
