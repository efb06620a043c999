/*
 * Identifies a player named in a line-up entry's substitutionPlayerOut list by id, both name
 * sources and a jersey number held as a string.
 */
package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.line_up.PersonNameDataModel

data class MatchSquadPlayerSubstitutionsModel(
    val id: String,
    val nameFromStat: PersonNameDataModel,
    val nameFromTag: PersonNameDataModel,
    val jerseyNumber: String
)
