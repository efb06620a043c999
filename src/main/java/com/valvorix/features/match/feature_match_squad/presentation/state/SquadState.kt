/*
 * Holds the transitions of the match squad screen: a caller passes in the current
 * MatchSquadScreenState with an event's data and gets back a new state to publish. The class keeps
 * no state of its own and only holds three mappers: one rebuilds the main list, one builds the
 * player stats bottom sheet and one picks which group starts expanded. setMatchData should run
 * before setPopularLineups, setTopPlayers and selectPlayer, since those read the match header from
 * data and otherwise fall back to empty team ids or a null header. clearSelectedPlayer,
 * setAdBanner and setScrollState are the only methods that leave renderItems as it was.
 */
package com.valvorix.features.match.feature_match_squad.presentation.state

import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.common.common_models.domain.match_new.MatchSquadMatchModel
import com.valvorix.common.common_models.domain.statistics.PlayerStatistics
import com.valvorix.common.common_models.domain.team.TeamPopularLineupDataModel
import com.valvorix.common.common_ui.presentation.mapper.match.MatchPlayerStatsUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadExpandedGroupTypeResolver
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayerStatsRenderItems
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadViewType
import com.valvorix.features.match.feature_match_squad.presentation.mapper.MatchSquadUIMapper

/**
 * Reducer for MatchSquadScreenState: each method returns a new copy, and most rebuild renderItems from
 * that copy so the list matches the fields just set.
 */
class SquadState(
    private val matchSquadUIMapper: MatchSquadUIMapper,
    private val matchPlayerStatsBottomSheetUIMapper: MatchPlayerStatsUIMapper,
    private val matchSquadExpandedGroupTypeResolver: MatchSquadExpandedGroupTypeResolver,
) {
    /**
     * Swaps in a default, empty MatchPlayerStatsRenderItems to close the sheet; renderItems is not
     * rebuilt, so the main list stays as it was.
     */
    fun clearSelectedPlayer(state: MatchSquadScreenState): MatchSquadScreenState {
        return state.copy(bottomSheetRenderItems = MatchPlayerStatsRenderItems())
    }

    /**
     * Keeps data and every selection, so only the loading field changes before the list is
     * rebuilt.
     */
    fun showError(state: MatchSquadScreenState): MatchSquadScreenState {
        return state
            .copy(
                loadingState = LoadUIStateType.ERROR,
            )
            .run {
                // Inside run, this is the copy just made, so toViewState sees the new loadingState
                // and not the old state argument; the same pattern repeats in the methods below.
                copy(
                    renderItems = matchSquadUIMapper.toViewState(this),
                )
            }
    }

    /**
     * Stores the loaded match, clears loading, lets the resolver choose the expanded group from
     * the header and match state, and preselects the home team by its id, falling back to an empty
     * id when header or homeTeam is null.
     */
    fun setMatchData(
        state: MatchSquadScreenState,
        data: MatchSquadMatchModel,
    ): MatchSquadScreenState {
        return state
            .copy(
                loadingState = LoadUIStateType.NONE,
                data = data,
                expandedGroupType =
                matchSquadExpandedGroupTypeResolver.mapGroupType(
                    model = data.header,
                    matchState = data.matchState,
                ),
                selectedSquadTeamId = data.header?.homeTeam?.id.orEmpty(),
            ).run {
                copy(
                    renderItems = matchSquadUIMapper.toViewState(this),
                )
            }
    }

    fun setAdBanner(
        state: MatchSquadScreenState,
        adsHeader: AdsHeader?,
    ): MatchSquadScreenState {
        // A null header returns the same instance, so a banner set earlier stays in place.
        if (adsHeader == null) return state
        return state.copy(
            adsHeaderBannerUIModel =
            AdsHeaderBannerUIModel(
                "match_statistics_header_banner_item_id",
                adsHeader.adUnitId,
                topMarginDp = 16,
            ),
        )
    }

    /**
     * Only loadingState changes, so data loaded earlier stays available to the mapper while
     * loading shows.
     */
    fun showLoading(state: MatchSquadScreenState): MatchSquadScreenState {
        return state
            .copy(
                loadingState = LoadUIStateType.LOADING,
            ).run {
                copy(
                    renderItems = matchSquadUIMapper.toViewState(this),
                )
            }
    }

    /**
     * Compares with the group already expanded: if X is open, toggling X gives NONE, and toggling
     * Y gives Y, so at most one group is expanded.
     */
    fun toggleGroupType(
        state: MatchSquadScreenState,
        groupType: MatchSquadGroupType,
    ): MatchSquadScreenState {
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

    /**
     * Sets the team for the squad list, the same field that setMatchData first fills from
     * homeTeam.id.
     */
    fun setTeamId(
        state: MatchSquadScreenState,
        teamId: String,
    ): MatchSquadScreenState {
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
     * Builds the sheet from the match header and the player id; with no data loaded the mapper
     * receives a null header.
     */
    fun selectPlayer(
        state: MatchSquadScreenState,
        playerId: String,
    ): MatchSquadScreenState {
        return state
            .copy(
                bottomSheetRenderItems =
                matchPlayerStatsBottomSheetUIMapper.createPlayerMatchStats(
                    data = state.data?.header,
                    playerId = playerId,
                ),
            ).run {
                copy(
                    renderItems = matchSquadUIMapper.toViewState(this),
                )
            }
    }

    /**
     * Only selectedViewType changes; the other selections are kept for the rebuilt list.
     */
    fun setViewType(
        state: MatchSquadScreenState,
        viewType: MatchSquadViewType,
    ): MatchSquadScreenState {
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
     * Writes selectedPopularLineupTeamId, the selection that setPopularLineups resets to the home
     * team's tagId.
     */
    fun setMatchId(
        state: MatchSquadScreenState,
        id: String,
    ): MatchSquadScreenState {
        return state
            .copy(
                selectedPopularLineupTeamId = id,
            ).run {
                copy(
                    renderItems = matchSquadUIMapper.toViewState(this),
                )
            }
    }

    /**
     * Each call resets the lineup selection to the home team's tagId, replacing any choice made
     * through setMatchId; without data this falls back to an empty id.
     */
    fun setPopularLineups(
        state: MatchSquadScreenState,
        homePopularLineup: TeamPopularLineupDataModel,
        awayPopularLineup: TeamPopularLineupDataModel,
    ): MatchSquadScreenState {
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

    /**
     * Either side may be null; like setPopularLineups, it resets the selection to the home team's
     * tagId and clears loading.
     */
    fun setTopPlayers(
        state: MatchSquadScreenState,
        homeTopPlayers: PlayerStatistics?,
        awayTopPlayers: PlayerStatistics?,
    ): MatchSquadScreenState {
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
     * Writes selectedTopPlayersTeamId, not selectedSquadTeamId, which only setTeamId and
     * setMatchData change.
     */
    fun setSquadId(
        state: MatchSquadScreenState,
        id: String,
    ): MatchSquadScreenState {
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
     * Stores the scroll position without rebuilding renderItems.
     */
    fun setScrollState(
        state: MatchSquadScreenState,
        scrollState: ScrollState2,
    ): MatchSquadScreenState {
        return state.copy(
            initialScrollState = scrollState,
        )
    }
}
