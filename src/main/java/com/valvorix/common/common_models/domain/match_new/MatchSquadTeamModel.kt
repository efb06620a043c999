/*
 * Describes one squad side with its identity, logo, formation and optional coach, plus separate
 * optional lists of line-up and injured players.
 */
package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.match.TeamSide

/**
 * teamSide defaults to HOME, so an away team must pass it explicitly.
 */
data class MatchSquadTeamModel(
    val id: String,
    val tagId: String,
    val logo: String,
    val name: String,
    val lineUp: List<MatchSquadLineUpPlayerModel>? = null,
    val injured: List<MatchSquadLineUpPlayerModel>? = null,
    val coach: MatchSquadCoachModel? = null,
    val formationName: String,
    val teamSide: TeamSide = TeamSide.HOME
)
