/*
 * Person record sharing identity, name, position, role, club and loaned-from fields with the
 * line-up model, but without height, weight, birth date or trophies; its figures sit in a nullable
 * PersonStatsDataModel.
 */
package com.valvorix.common.common_models.domain.line_up

import com.valvorix.common.common_models.domain.match.PlayersPosition

data class StatisticPersonDataModel(
    val tagId: String,
    val image: String,
    val nameFromTag: PersonNameDataModel,
    val nameFromStat: PersonNameDataModel,
    val nationalities: List<*>?,
    val injured: Boolean,
    val jerseyNumber: String,
    val isNewThisSeason: Boolean?,
    val hasLeftThisSeason: Boolean?,
    val statData: PersonStatsDataModel?,
    val position: PlayersPosition?,
    val role: String,
    val clubName: String,
    val teamLoanedFromId: String?,
)
