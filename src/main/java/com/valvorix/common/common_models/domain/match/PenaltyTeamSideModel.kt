/*
 * One penalty kick entry: the taker's ids and image, whether it scored, and names from two
 * sources.
 */
package com.valvorix.common.common_models.domain.match

import com.valvorix.common.common_models.domain.line_up.PersonNameDataModel

data class PenaltyTeamSideModel(
    val id: String,
    val tagId: String,
    val goal: Boolean,
    val image: String,
    val nameFromTag: PersonNameDataModel,
    val nameFromStat: PersonNameDataModel
)
