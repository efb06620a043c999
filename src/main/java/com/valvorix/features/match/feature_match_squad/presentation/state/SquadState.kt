package com.valvorix.features.match.feature_match_squad.presentation.state

import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.common.common_models.domain.match_new.MatchSquadMatchModel
import com.valvorix.common.common_models.domain.statistics.PlayerStatistics
import com.valvorix.common.common_models.domain.team.TeamPopularLineupDataModel
import com.valvorix.common.common_ui.presentation.mapper.match.MatchPlayerStatsUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadExpandedGroupTypeResolver
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayerStatsRenderItems
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadViewType
import com.valvorix.features.match.feature_match_squad.presentation.mapper.MatchSquadMapper

/**
 * Reducer for MatchSquadState: each method returns a new copy, and most rebuild renderItems from
 * that copy so the list matches the fields just set.
 */
class SquadState(
    private val matchSquadUIMapper: MatchSquadMapper,
    private val matchPlayerStatsBottomSheetUIMapper: MatchPlayerStatsUIMapper,
    private val matchSquadExpandedGroupTypeResolver: MatchSquadExpandedGroupTypeResolver,
) {
    /**
     * Only resets the bottom sheet. renderItems are not rebuilt.
     */
    fun clearSelectedPlayer(state: MatchSquadState): MatchSquadState {
        return state.copy(bottomSheetRenderItems = MatchPlayerStatsRenderItems())
    }

    fun showError(state: MatchSquadState): MatchSquadState {
        return state
            .copy(
                loadingState = LoadUIStateType.ERROR,
            )
            .run {
                // Inside run, this is the updated copy, so the mapper sees the new loadingState.
                // Passing the original state here would render stale values.
                copy(
                    renderItems = matchSquadUIMapper.toViewState(this),
                )
            }
    }

    fun setMatchData(
        state: MatchSquadState,
        data: MatchSquadMatchModel,
    ): MatchSquadState {
        // Loading match data resets the expanded group from header and status, and defaults the
        // squad selection to the home team's id. The id is empty when the header or home team is
        // missing.
        return state
            .copy(
                loadingState = LoadUIStateType.NONE,
                data = data,
                expandedGroupType =
                matchSquadExpandedGroupTypeResolver.mapGroupType(
                    matchHeader = data.header,
                    matchStatus = data.matchState,
                ),
                selectedSquadTeamId = data.header?.homeTeam?.id.orEmpty(),
            ).run {
                copy(
                    renderItems = matchSquadUIMapper.toViewState(this),
                )
            }
    }

    fun setAdBanner(
        state: MatchSquadState,
        adsHeader: AdsHeader?,
    ): MatchSquadState {
        // A null header leaves the state unchanged, so any banner already set is kept.
        if (adsHeader == null) return state
        return state.copy(
            adsHeaderBannerUiModel =
            AdsHeaderBannerUIModel(
                headerBannerId = "match_statistics_header_banner_item_id",
                adUnitId = adsHeader.adUnitId,
                topMarginDp = 16,
            ),
        )
    }

    fun showLoading(state: MatchSquadState): MatchSquadState {
        return state
            .copy(
                loadingState = LoadUIStateType.LOADING,
            ).run {
                copy(
                    renderItems = matchSquadUIMapper.toViewState(this),
                )
            }
    }

    fun toggleGroupType(
        state: MatchSquadState,
        groupType: MatchSquadGroupType,
    ): MatchSquadState {
        // Choosing the already expanded group collapses all to NONE, so at most one group is
        // expanded.
        return state
            .copy(
                expandedGroupType =
                if (state.expandedGroupType == groupType) {
                    MatchSquadGroupType.NONE
                } else {
                    groupType
                },
            ).run {
                copy(
                    renderItems = matchSquadUIMapper.toViewState(this),
                )
            }
    }

    fun setTeamId(
        state: MatchSquadState,
        teamId: String,
    ): MatchSquadState {
        return state
            .copy(
                selectedSquadTeamId = teamId,
            ).run {
                copy(
                    renderItems = matchSquadUIMapper.toViewState(this),
                )
            }
    }

    /**
     * The header is null before setMatchData, and the mapper then gets no match context.
     */
    fun selectPlayer(
        state: MatchSquadState,
        playerId: String,
    ): MatchSquadState {
        return state
            .copy(
                bottomSheetRenderItems =
                matchPlayerStatsBottomSheetUIMapper.createPlayerMatchStats(
                    matchHeader = state.data?.header,
                    playerId = playerId,
                ),
            ).run {
                copy(
                    renderItems = matchSquadUIMapper.toViewState(this),
                )
            }
    }

    fun setViewType(
        state: MatchSquadState,
        viewType: MatchSquadViewType,
    ): MatchSquadState {
        return state
            .copy(
                selectedViewType = viewType,
            ).run {
                copy(
                    renderItems = matchSquadUIMapper.toViewState(this),
                )
            }
    }

    /**
     * Writes selectedPopularLineupTeamId, the field setPopularLineups fills with the home team's
     * tagId.
     */
    fun setMatchId(
        state: MatchSquadState,
        id: String,
    ): MatchSquadState {
        return state
            .copy(
                selectedPopularLineupTeamId = id,
            ).run {
                copy(
                    renderItems = matchSquadUIMapper.toViewState(this),
                )
            }
    }

    fun setPopularLineups(
        state: MatchSquadState,
        homePopularLineup: TeamPopularLineupDataModel,
        awayPopularLineup: TeamPopularLineupDataModel,
    ): MatchSquadState {
        return state
            .copy(
                loadingState = LoadUIStateType.NONE,
                homeTeamPopularLineup = homePopularLineup,
                awayTeamPopularLineup = awayPopularLineup,
                selectedPopularLineupTeamId = state.data?.header?.homeTeam?.tagId.orEmpty(),
            ).run {
                copy(
                    renderItems = matchSquadUIMapper.toViewState(this),
                )
            }
    }

    fun setTopPlayers(
        state: MatchSquadState,
        homeTopPlayers: PlayerStatistics,
        awayTopPlayers: PlayerStatistics,
    ): MatchSquadState {
        return state
            .copy(
                loadingState = LoadUIStateType.NONE,
                homeTeamTopPlayers = homeTopPlayers,
                awayTeamTopPlayers = awayTopPlayers,
                selectedTopPlayersTeamId = state.data?.header?.homeTeam?.tagId.orEmpty(),
            ).run {
                copy(
                    renderItems = matchSquadUIMapper.toViewState(this),
                )
            }
    }

    /**
     * Writes selectedTopPlayersTeamId, the field setTopPlayers fills with the home team's tagId.
     */
    fun setSquadId(
        state: MatchSquadState,
        id: String,
    ): MatchSquadState {
        return state
            .copy(
                selectedTopPlayersTeamId = id,
            ).run {
                copy(
                    renderItems = matchSquadUIMapper.toViewState(this),
                )
            }
    }

    /**
     * Only stores the scroll position. renderItems are not rebuilt.
     */
    fun setScrollState(
        state: MatchSquadState,
        scrollState: ScrollState,
    ): MatchSquadState {
        return state.copy(
            initialScrollState = scrollState,
        )
    }
}
