package com.valvorix.common.common_models.domain.tournaments.participants

/**
 * A team taking part in a tournament, by id and name.
 */
data class TournamentParticipantModel(
    val id: String,
    val name: String,
)
