/*
 * Pairs the home and away MatchTeamShortInformationModel, both required and non-null.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchTeamsShortInformationModel(
    val homeTeamInformation: MatchTeamShortInformationModel,
    val awayTeamInformation: MatchTeamShortInformationModel
)
