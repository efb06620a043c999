/*
 * Immutable record of one line-up person, with two separate name models, nullable season flags and
 * body measures, position data and an optional loaned-from team id; as a data class, equality and
 * copy cover every field.
 */
package com.valvorix.common.common_models.domain.line_up

import com.valvorix.common.common_models.domain.match.PlayersPosition

data class LineUpPersonDataModel(
    val tagId: String,
    val image: String,
    val nameFromTag: PersonNameDataModel,
    val nameFromStat: PersonNameDataModel,
    val nationalities: List<*>?,
    val injured: Boolean,
    val jerseyNumber: String,
    val trophies: Int?,
    val isNewActiveSeason: Boolean?,
    val isNewThisSeason: Boolean?,
    val hasLeftThisSeason: Boolean?,
    val height: Int?,
    val weight: Int?,
    val dateOfBirth: String,
    val positionName: String,
    val position: PlayersPosition?,
    val role: String,
    val clubName: String,
    val yearsInTeam: Double?,
    val teamLoanedFromId: String?,
)
