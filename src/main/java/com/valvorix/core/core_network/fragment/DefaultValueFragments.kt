/*
 * Apollo fragment data holder that groups a Sport keyed by SportID and a StatObject, and reuses
 * TagShortFragment's nested team, player and tournament types through aliases.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.SportID

class DefaultValueFragments : Fragment.Data {
    typealias OnStatTeam = com.valvorix.core.core_network.fragment.TagShortFragment.OnStatTeam
    typealias OnStatPlayer = com.valvorix.core.core_network.fragment.TagShortFragment.OnStatPlayer
    typealias CompetitionInfo = com.valvorix.core.core_network.fragment.TagShortFragment.OnStatTournament

    data class Sport(
        val id: SportID,
    )

    /**
     * Next to its typename, each of the three typed parts is nullable, so any of them may be
     * absent.
     */
    data class StatObject(
        val typename: String,
        val onStatTeam: OnStatTeam?,
        val onStatPlayer: OnStatPlayer?,
        val onStatTournament: CompetitionInfo?,
    )
}
