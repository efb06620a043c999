package com.valvorix.common.common_models.domain.transfers

/**
 * Team IDs in teamIdsByYear are meant to be looked up in teamsById.
 */
data class TournamentParticipantsData(
    val teamsById: Map<String, TransfersTeam>,
    val teamIdsByYear: Map<Int, List<String>>
)
