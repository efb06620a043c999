/*
 * Holds the immutable state of the squad line-up screen: season and roster-year lists with
 * selector titles and active flags, the selected season's end date, line-up data, team type, loan
 * players and popular lineup.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.line_up.LoanPlayerDataModel
import com.valvorix.common.common_models.domain.line_up.SquadLineUpDataModel
import com.valvorix.common.common_models.domain.team.TeamPopularLineupDataModel
import com.valvorix.common.common_models.domain.season.RosterYear
import com.valvorix.common.common_models.domain.season.SeasonData

/**
 * All fields have defaults, so the no-argument constructor is the initial state: lists and models
 * are null, both selectors inactive, and team type CLUB.
 */
data class SquadLineUpScreenState(
    val seasons: List<SeasonData>? = null,
    val years: List<RosterYear>? = null,
    val selectedSeasonEndDate: String? = null,
    val seasonSelectorTitle: String? = null,
    val yearSelectorTitle: String? = null,
    val seasonActive: Boolean = false,
    val yearActive: Boolean = false,
    val data: SquadLineUpDataModel? = null,
    val teamType: TeamType = TeamType.CLUB,
    val loanPlayers: List<LoanPlayerDataModel>? = null,
    val popularLineup: TeamPopularLineupDataModel? = null,
)
