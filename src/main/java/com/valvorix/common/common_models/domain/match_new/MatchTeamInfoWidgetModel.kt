/*
 * Holds both MatchTeam sides, each with a TeamInformationDataModel that may be null independently
 * of the other.
 */
package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.team.TeamInformationDataModel

data class MatchTeamInfoWidgetModel(
    val homeTeam: MatchTeam,
    val awayTeam: MatchTeam,
    val homeTeamInfo: TeamInformationDataModel?,
    val awayTeamInfo: TeamInformationDataModel?
)
