/*
 * Describes one immutable snapshot of a squad screen: the selected button, loading and error
 * status, an optional ad banner, nested states for the line-up, statistics and best-players views,
 * a rank-stats bottom sheet, tournament, season and year choices, team type and a saved scroll
 * position. The alias below gives the same class a second name, so both names refer to one type.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.season.RosterYear
import com.valvorix.common.common_models.domain.season.SeasonData
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsPlayersBottomSheetDialogState

/**
 * selectedButton is the only parameter without a default, so every new state must name it. A fresh
 * state otherwise starts loading with no error, empty nested states, null season and roster lists,
 * a CLUB team type and a scroll position of index 0, offset 0. As a data class, copy can change
 * one field and keep the rest.
 */
data class SquadScreenState(
    val selectedButton: SquadButtonType,
    val loading: Boolean = true,
    val error: Throwable? = null,
    val adsHeaderBannerModel: AdsHeaderBannerUIModel? = null,
    val renderItems: SquadLineUpItems = SquadLineUpItems(),
    val squadLineUpScreenState: SquadLineUpScreenState = SquadLineUpScreenState(),
    val squadStatisticScreenState: SquadStatisticScreenState = SquadStatisticScreenState(),
    val squadBestPlayersScreenState: SquadBestPlayersScreenState = SquadBestPlayersScreenState(),
    val rankStatsPlayersBottomSheetDialogState: RankStatsPlayersBottomSheetDialogState = RankStatsPlayersBottomSheetDialogState(),
    val selectedTournamentId: String? = null,
    val selectedTournamentName: String? = null,
    val selectedSeasonName: String? = null,
    val selectedSeasonEndDate: String? = null,
    val selectedYear: String? = null,
    val seasonActive: Boolean = false,
    val yearActive: Boolean = false,
    val seasons: List<SeasonData>? = null,
    val rosterYears: List<RosterYear>? = null,
    val teamType: TeamType = TeamType.CLUB,
    val firstVisibleItemIndex: Int = 0,
    val firstVisibleItemScrollOffset: Int = 0,
    val needScrollUp: Boolean = false,
    val isOwnTeam: Boolean = false,
)

/**
 * The squad screen's single state: the line-up, statistics and best-players tabs read it under this
 * name.
 */
typealias SquadLineUpState = SquadScreenState
