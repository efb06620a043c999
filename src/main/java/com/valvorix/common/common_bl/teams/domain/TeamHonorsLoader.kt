package com.valvorix.common.common_bl.teams.domain


/**
 * Here seasonId has no default helper, so callers always pass it explicitly.
 */
interface TeamHonorsLoader {
    suspend fun loadTeamHonors(teamId: String, seasonId: String): Any?
}
