/*
 * Builds a match's broadcast data from optional network pieces. State and broadcast messages come
 * from MatchNetworkMapper, and the events block comes from MatchEventMapper2 when enough input is
 * present.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match_new.MatchBroadcastData
import com.valvorix.common.common_models.domain.match_new.MatchMainEventsData
import com.valvorix.core.core_network.fragment.BroadcastFragment
import com.valvorix.core.core_network.fragment.MatchEvents
import com.valvorix.core.core_network.fragment.MatchTeams
import com.valvorix.core.core_network.type.MatchStatus

class MatchWithEventsMapper(
    private val matchHelperMapper: MatchNetworkMapper,
    private val matchEventsMapper: MatchEventMapper2,
) {

    fun mapMatch(
        showTeamIcon: Boolean?,
        broadcastFragment: BroadcastFragment?,
        status: MatchStatus?,
        matchEvents: MatchEvents?,
        matchTeams: MatchTeams?,
    ): MatchBroadcastData =
        MatchBroadcastData(
            matchState = status?.let { matchHelperMapper.mapMatchState(it) } ?: MatchState.UNKNOWN,
            broadcast = with(matchHelperMapper) { broadcastFragment.mapBroadcastMessagesByStatus() },
            matchEventsData = mapMatchEvents(matchEvents, matchTeams, status, showTeamIcon ?: false),
        )

    private fun mapMatchEvents(
        matchEvents: MatchEvents?,
        matchTeams: MatchTeams?,
        status: MatchStatus?,
        showTeamIcon: Boolean,
    ): MatchMainEventsData? =
        if (matchEvents != null && matchTeams != null && status != null) matchEventsMapper.mapMatch(
            matchEvents = matchEvents,
            matchTeams = matchTeams,
            matchStatus = status,
            hasPenaltyShootout = showTeamIcon
        ) else null

}
