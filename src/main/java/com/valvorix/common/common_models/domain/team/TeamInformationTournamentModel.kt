/*
 * Entry in currentTournaments, giving a tournament's id, url and name.
 */
package com.valvorix.common.common_models.domain.team

data class TeamInformationTournamentModel(
    val id: String, // tournament id
    val url: String,
    val name: String
)
