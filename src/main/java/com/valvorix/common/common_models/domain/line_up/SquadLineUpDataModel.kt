/*
 * Untyped line-up set, in which equal entries collapse, plus team type and captain tag id.
 */
package com.valvorix.common.common_models.domain.line_up

import com.valvorix.common.common_models.domain.TeamType

data class SquadLineUpDataModel(
    val lineUp: Set<*>,
    val teamType: TeamType,
    val captainTagId: String,
)
