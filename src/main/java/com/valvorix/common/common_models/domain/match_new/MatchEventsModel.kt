/*
 * Holds a match's finished flag, both squads and an untyped list of events.
 */
package com.valvorix.common.common_models.domain.match_new

class MatchEventsModel(
    val finished: Boolean,
    val homeTeam: MatchSquadTeamModel,
    val awayTeam: MatchSquadTeamModel,
    val matchEvents: List<Any>,
    private val count: Int
)
