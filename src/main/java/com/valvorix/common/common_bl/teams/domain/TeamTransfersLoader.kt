package com.valvorix.common.common_bl.teams.domain


/**
 * Suspend call. The Continuation resumes with the transfers for teamId.
 */
interface TeamTransfersLoader {
    suspend fun loadTeamTransfers(teamId: String): Any?
}
