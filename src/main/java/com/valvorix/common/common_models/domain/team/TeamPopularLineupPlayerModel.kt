/*
 * One lineup player, with an id and a tagId, names from stat and tag sources, appearances,
 * MatchPair coordinates and a String jersey number.
 */
package com.valvorix.common.common_models.domain.team

import com.valvorix.common.common_models.domain.line_up.PersonNameDataModel
import com.valvorix.common.common_models.domain.match.MatchPair

data class TeamPopularLineupPlayerModel(
    val id: String,
    val tagId: String,
    val nameFromStat: PersonNameDataModel,
    val nameFromTag: PersonNameDataModel,
    val appearances: Int,
    val coordinates: MatchPair,
    val jerseyNumber: String
)
