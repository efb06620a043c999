/*
 * Models a tournament with a required id and name and an optional tag that pairs a typename with
 * TagTournamentInfoFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class TournamentInfoFragment : Fragment.Data {

    data class Tournament1(
        val id: String,
        val name: String,
        val tag: Tag2?,
    )

    data class Tag2(
        val typename: String,
        val tagTournamentInfoFragment: TagTournamentInfoFragment,
    )
}
