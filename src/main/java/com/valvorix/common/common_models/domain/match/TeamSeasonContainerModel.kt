/*
 * Named group of short team-season models, flagged when it is the default.
 */
package com.valvorix.common.common_models.domain.match

data class TeamSeasonContainerModel(
    val name : String,
    val isDefault : Boolean,
    val seasons : List<MatchTabTeamSeasonShortModel>
)
