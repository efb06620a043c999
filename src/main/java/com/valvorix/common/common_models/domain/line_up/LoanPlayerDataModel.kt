/*
 * Immutable player record with the same identity, name, physical and position fields as the
 * line-up person model, minus role, club, season flags and loaned-from id.
 */
package com.valvorix.common.common_models.domain.line_up

import com.valvorix.common.common_models.domain.match.PlayersPosition

data class LoanPlayerDataModel(
    val tagId: String,
    val image: String,
    val nameFromTag: PersonNameDataModel,
    val nameFromStat: PersonNameDataModel,
    val nationalities: List<*>?,
    val injured: Boolean,
    val jerseyNumber: String,
    val trophies: Int?,
    val height: Int?,
    val weight: Int?,
    val dateOfBirth: String,
    val positionName: String,
    val position: PlayersPosition?,
    val yearsInTeam: Double?,
)
