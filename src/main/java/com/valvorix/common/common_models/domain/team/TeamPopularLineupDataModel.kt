/*
 * A formation with its list of positions, where teamSeasonName may be absent.
 */
package com.valvorix.common.common_models.domain.team

data class TeamPopularLineupDataModel(
    val teamSeasonName: String?,
    val formationName: String,
    val positions: List<TeamPopularLineupPositionModel>
)
