/*
 * Holds a coach's id, tag id, image and nationality flags, with two separate name values,
 * nameFromStat and nameFromTag, each a PersonNameDataModel.
 */
package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.line_up.PersonNameDataModel

data class MatchSquadCoachModel(
    val id: String,
    val tagId: String,
    val image: String,
    val nameFromStat: PersonNameDataModel,
    val nameFromTag: PersonNameDataModel,
    val nationalityFlags: List<String>
)
