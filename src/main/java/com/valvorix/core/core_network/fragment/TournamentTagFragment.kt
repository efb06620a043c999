/*
 * Models a tournament with an optional url, a required name and an optional tag typed through an
 * alias to IdOnly, plus a tag that pairs a typename with TournamentInfoFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class TournamentTagFragment : Fragment.Data {
    typealias TagId = com.valvorix.core.core_network.fragment.IdOnly

    data class Tournament(
        val url: String?,
        val name: String,
        val tag: TagId?,
    )

    data class TournamentTag(
        val __typename: String,
        val tournamentInfoFragment: TournamentInfoFragment,
    )
}
