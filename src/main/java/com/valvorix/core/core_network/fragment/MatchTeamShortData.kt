/*
 * Holds short team data: an id, a name, an optional tag and a required logo string.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class MatchTeamShortData : Fragment.Data {
    /**
     * TeamTag and TeamLogo alias this class's own nested Tag and Logo, so TeamFragment's field
     * types follow those two declarations.
     */
    typealias TeamTag = com.valvorix.core.core_network.fragment.MatchTeamShortData.Tag
    typealias TeamLogo = com.valvorix.core.core_network.fragment.MatchTeamShortData.Logo

    data class Logo(
        val main: String,
    )

    data class Tag(
        val typename: String,
        val id: String,
        val tagTeamInfo: TagTeamInfoFragment,
    )

    data class TeamFragment(
        val id: String,
        val name: String,
        val tag: TeamTag?,
        val logo: TeamLogo,
    )
}
