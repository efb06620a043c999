/*
 * Holds the data selected for a team: id, name and type, plus an optional tag and an optional home
 * tournament, with nested classes pairing a __typename with the fragment data read for it.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.fragment.TagTeamInfoFragment

data class TeamFullInfoFragment(
    val id: String,
    val name: String,
    val type: String,
    val tag: Tag?,
    val homeTournament: HomeTournament?,
) : Fragment.Data {
    data class Tag(
        val __typename: String,
        val tagTeamInfoFragment: TagTeamInfoFragment,
    )

    data class Tag1(
        val __typename: String,
        val tagTournamentInfoFragment: TagTournamentInfoFragment,
    )

    data class HomeTournament(
        val name: String,
        val tag: Tag1?,
    )
    data class TeamTag(
        val __typename: String,
        val teamInfoFragment: TagTeamInfoFragment,
    )

}
