/*
 * Request parameters for a team's matches across the given seasons, with an optional match result.
 */
package com.valvorix.core.core_network.models

import com.valvorix.common.common_models.domain.MatchResultState

data class TeamMatchesIntent(
    val seasonsIds: List<*>, val teamId: String, val result: MatchResultState?
) {
    /**
     * The string form is labelled GetTeamMatchesIntent.
     */
    override fun toString(): String {
        return "GetTeamMatchesIntent(seasonsIds=$seasonsIds, teamId=$teamId, result=$result)"
    }
}
