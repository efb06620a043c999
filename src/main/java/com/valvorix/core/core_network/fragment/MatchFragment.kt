/*
 * Holds a match's tag and a tournament reference that pairs a typename with
 * MatchTournamentFragment data.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class MatchFragment : Fragment.Data {
    /**
     * The logo, title and extra types come from WebpImageData, TitledFragment and
     * TagPlayerRecommendationInfoFragment through these aliases, and only logo may be null in Tag.
     */
    typealias WebpImage = com.valvorix.core.core_network.fragment.WebpImageData
    typealias Title = com.valvorix.core.core_network.fragment.TitledFragment.Title
    typealias Extra = com.valvorix.core.core_network.fragment.TagPlayerRecommendationInfoFragment.Extra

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
