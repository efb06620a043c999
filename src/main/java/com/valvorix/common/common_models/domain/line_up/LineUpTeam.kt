package com.valvorix.common.common_models.domain.line_up

import com.valvorix.common.common_models.domain.TeamType

/**
 * A team's squad with its statistics; roster is a set, so order is not kept.
 */
data class LineUpTeam(
    val roster: Set<*>,
    val teamType: TeamType,
)
