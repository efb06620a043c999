/*
 * Describes one goal in a match header: its timing, own-goal flag, scorer names, tag id and team
 * side.
 */
package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.line_up.PersonNameDataModel
import com.valvorix.common.common_models.domain.match.TeamSide

/**
 * Both minute and stoppageMinute may be null independently, and the scorer has two separate name
 * models plus a plain alternate last name.
 */
data class MatchHeaderGoalEventModel(
    val minute: Int?,
    val stoppageMinute: Int?,
    val ownGoal: Boolean,
    val nameFromTag: PersonNameDataModel,
    val nameFromStat: PersonNameDataModel,
    val lastNameAlt: String,
    val playerTagId: String,
    val teamSide: TeamSide
)
