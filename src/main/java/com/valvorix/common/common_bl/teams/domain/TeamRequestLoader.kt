package com.valvorix.common.common_bl.teams.domain

import com.valvorix.core.core_network.models.TeamRequest


/**
 * Takes one request object instead of a teamId.
 */
interface TeamRequestLoader {
    suspend fun loadTeamByRequest(request: TeamRequest): Any?
}
