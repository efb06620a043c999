/*
 * Holds a team's profile as plain values: player counts, founding year, average age, and nullable
 * trophy, tournament and recommendation lists.
 */
package com.valvorix.common.common_models.domain.team

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.season.Tournament

/**
 * foundedYear is a String, so callers must parse it before doing any arithmetic.
 */
data class TeamInformationDataModel(
    val id: String,
    val teamType: TeamType,
    val numberOfPlayers: Int,
    val numberOfLegionnaires: Int,
    val numberOfNationalTeamPlayers: Int,
    val foundedYear: String,
    val playersAverageAge: PlayerAge,
    val trophies: List<Pair<Tournament, Int>>?,
    val currentTournaments: List<TeamInformationTournamentModel>?,
    val recommendations: List<TeamInformationRecommendationModel>?
)
