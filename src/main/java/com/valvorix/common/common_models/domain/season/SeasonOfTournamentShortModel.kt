/*
 * Links a tournament season to its tournament, its tag and an unfinished flag.
 */
package com.valvorix.common.common_models.domain.season

data class SeasonOfTournamentShortModel(
    val tournamentSeasonId: String,
    val tournamentId: String,
    val tournamentName: String,
    val tournamentTagId: String,
    val seasonIsNotFinished: Boolean
)
