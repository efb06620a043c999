package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class MatchFragment : Fragment.Data {

    data class Tag(
        val id: String,
        val logo: WebpImage?,
        val title: Title,
        val extra: Extra,
    )

    data class TournamentRef(
        val __typename: String,
        val matchTournamentFragment: MatchTournamentFragment,
    )
}
