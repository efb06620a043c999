/*
 * Describes a starting lineup: a typename, whether it is the previous lineup, an optional manager
 * aliased from MatchSquadTeamFragment, and Lineup list data.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class MatchSquadFragment : Fragment.Data {
    typealias Manager = com.valvorix.core.core_network.fragment.MatchSquadTeamFragment.Manager

    data class StartingLineup(
        val __typename: String,
        val previous: Boolean,
        val manager: Manager?,
        val matchSquadLineUpListFragment: Lineup,
    )
}
