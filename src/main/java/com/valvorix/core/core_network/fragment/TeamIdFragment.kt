/*
 * Holds OnStatTeam, which carries only a team id string.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class TeamIdFragment : Fragment.Data {

    data class OnStatTeam(
        val id: String,
    )
}
