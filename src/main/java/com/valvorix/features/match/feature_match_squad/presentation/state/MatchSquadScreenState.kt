/*
 * Holds everything the match squad screen renders as one immutable snapshot: load status, the
 * match model, home and away top players and popular lineups, render items, bottom sheet items, UI
 * selections and the header banner ad. Reducer steps pass it to SquadState methods such as
 * setScrollState, which return the next state.
 */
package com.valvorix.features.match.feature_match_squad.presentation.state

import com.valvorix.common.common_models.domain.match_new.MatchSquadMatchModel
import com.valvorix.common.common_models.domain.statistics.PlayerStatistics
import com.valvorix.common.common_models.domain.team.TeamPopularLineupDataModel
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayerStatsRenderItems
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadViewType

/**
 * Every property has a default, so a bare constructor gives an empty screen: loading NONE, no
 * data, FIELD view, no expanded group and empty team ids. Squad, top players and popular lineup
 * each keep a separate selected team id.
 */
data class MatchSquadScreenState(
    val initialScrollState: ScrollState2 = ScrollState2(),
    val loadingState: LoadUIStateType = LoadUIStateType.NONE,
    val data: MatchSquadMatchModel? = null,
    val homeTeamTopPlayers: PlayerStatistics? = null,
    val awayTeamTopPlayers: PlayerStatistics? = null,
    val homeTeamPopularLineup: TeamPopularLineupDataModel? = null,
    val awayTeamPopularLineup: TeamPopularLineupDataModel? = null,
    val renderItems: MatchSquadViewState = MatchSquadViewState(),
    val bottomSheetRenderItems: MatchPlayerStatsRenderItems = MatchPlayerStatsRenderItems(),
    val expandedGroupType: MatchSquadGroupType = MatchSquadGroupType.NONE,
    val selectedViewType: MatchSquadViewType = MatchSquadViewType.FIELD,
    val selectedSquadTeamId: String = "",
    val selectedTopPlayersTeamId: String = "",
    val selectedPopularLineupTeamId: String = "",
    val adsHeaderBannerUIModel: AdsHeaderBannerUIModel? = null,
)
