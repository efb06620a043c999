/*
 * Indexes tournament participants by id, and lists the participant ids that belong to each year.
 */
package com.valvorix.common.common_models.domain.transfers

data class TournamentParticipantsData(
    val teamsById: Map<String, com.valvorix.common.common_models.domain.tournaments.participants.TournamentParticipantModel>,
    val teamIdsByYear: Map<Int, List<String>>
)
