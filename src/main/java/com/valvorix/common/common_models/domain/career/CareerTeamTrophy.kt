/*
 * Immutable record of one trophy, giving team, season and tournament details.
 */
package com.valvorix.common.common_models.domain.career

data class CareerTeamTrophy(
    val teamId: String,
    val teamName: String,
    val teamIcon: String,
    val seasonName: String,
    val tournamentName: String,
    val tournamentId: String,
)
