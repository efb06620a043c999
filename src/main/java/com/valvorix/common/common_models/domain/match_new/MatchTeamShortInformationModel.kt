/*
 * Summarises one team: id, logo, name and TeamType, Int counts of players, legionnaires and
 * national-team players, and average age as a PlayerAge.
 */
package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.team.PlayerAge

data class MatchTeamShortInformationModel(
    val id: String,
    val logo: String,
    val name: String,
    val teamType: TeamType,
    val numberOfPlayers: Int,
    val numberOfLegionnaires: Int,
    val numberOfNationalTeamPlayers: Int,
    val playersAverageAge: PlayerAge
)
