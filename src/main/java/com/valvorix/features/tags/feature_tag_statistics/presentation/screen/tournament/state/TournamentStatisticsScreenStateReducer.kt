/*
 * Turns screen events and loaded data into new TournamentStatisticsScreenState values. Each method
 * takes the current state, or an error, and returns a copy without changing its input. The methods
 * that change fields the list depends on (search text, players or teams data, season) then pass
 * the updated copy to TournamentStatisticsStateMapper to rebuild renderItems. Bottom sheet state
 * comes from the player and team rank-stats mappers. The usual order is showLoading, then one of
 * the update methods or createErrorState.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state

import com.valvorix.common.common_models.domain.season.SeasonOption
import com.valvorix.common.common_models.domain.statistics.PlayerRankingStats
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStatEntry
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.PlayerRankStatsMapper
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.TeamRankStatsMapper
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatSelectorType
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.mapper.TournamentStatisticsStateMapper
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model.StatEntityType

class TournamentStatisticsScreenStateReducer(
    private val statisticsTournamentUIMapper: TournamentStatisticsStateMapper,
    private val rankStatsPlayersBottomSheetDialogUIMapper: PlayerRankStatsMapper,
    private val rankStatsTeamsBottomSheetDialogUIMapper: TeamRankStatsMapper,
) {
    /**
     * Sets the entity type and empties searchFieldText in one copy. renderItems is not rebuilt
     * here, so the list keeps its old items until another update runs the mapper.
     */
    fun switchStatEntityType(
        state: TournamentStatisticsScreenState,
        type: StatEntityType,
    ): TournamentStatisticsScreenState {
        return state.copy(statEntityType = type, searchFieldText = "")
    }

    fun updateSearchFieldText(
        state: TournamentStatisticsScreenState,
        pattern: String,
    ): TournamentStatisticsScreenState {
        // The text is copied in first and the mapper runs on that copy inside let, so renderItems
        // reflects the new pattern rather than the previous one.
        return state
            .copy(searchFieldText = pattern)
            .let { it.copy(renderItems = statisticsTournamentUIMapper.toUiState(it)) }
    }

    /**
     * Builds a new default state instead of copying, so earlier data, seasons, search text and
     * bottom sheet states are all dropped.
     */
    fun createErrorState(error: Throwable): TournamentStatisticsScreenState =
        TournamentStatisticsScreenState(loading = false, error = error)

    /**
     * Keeps the loaded data and renderItems while loading and clears any earlier error.
     */
    fun showLoading(state: TournamentStatisticsScreenState): TournamentStatisticsScreenState =
        state.copy(loading = true, error = null)

    /**
     * Replaces the teams bottom sheet state with the mapper's result, which also overwrites any
     * loading flag set on it before.
     */
    fun updateTeamsRankStats(
        state: TournamentStatisticsScreenState,
        data: TeamStatEntry,
        attribute: TeamStatAttribute,
        type: RankStatSelectorType,
    ): TournamentStatisticsScreenState =
        state.copy(
            rankStatsTeamsBottomSheetDialogState =
                rankStatsTeamsBottomSheetDialogUIMapper.mapTeamStats(
                    data = data,
                    attribute = attribute,
                    type = type,
                ),
        )

    /**
     * Works like the teams version, but always asks the mapper for the full-stats button.
     */
    fun updatePlayersRankStats(
        state: TournamentStatisticsScreenState,
        data: PlayerRankingStats,
        attribute: PlayerStatAttribute,
        type: RankStatSelectorType,
    ): TournamentStatisticsScreenState =
        state.copy(
            rankStatsPlayersBottomSheetDialogState =
                rankStatsPlayersBottomSheetDialogUIMapper.mapPlayerStats(
                    data = data,
                    attribute = attribute,
                    type = type,
                    showFullStatsButton = true,
                ),
        )

    /**
     * Sets loading to false, clears the error, forces the PLAYERS type and stores the season,
     * which may be null, together with the data before mapping. teamsData stays as it was. The
     * mapper therefore sees the players view complete with its new data.
     */
    fun updatePlayersStatistics(
        state: TournamentStatisticsScreenState,
        data: PlayerRankingStats,
        season: SeasonOption?,
    ): TournamentStatisticsScreenState =
        state
            .copy(
                loading = false,
                error = null,
                statEntityType = StatEntityType.PLAYERS,
                selectedSeason = season,
                playersData = data,
            ).let { it.copy(renderItems = statisticsTournamentUIMapper.toUiState(it)) }

    /**
     * Mirrors updatePlayersStatistics for teams: it forces TEAMS, stores teamsData, keeps
     * playersData and then rebuilds renderItems.
     */
    fun updateTeamsStatistics(
        state: TournamentStatisticsScreenState,
        data: TeamStatEntry,
        season: SeasonOption?,
    ): TournamentStatisticsScreenState =
        state
            .copy(
                loading = false,
                error = null,
                statEntityType = StatEntityType.TEAMS,
                selectedSeason = season,
                teamsData = data,
            ).let { it.copy(renderItems = statisticsTournamentUIMapper.toUiState(it)) }

    /**
     * Changes only the loading flag of the players sheet and keeps its other fields, until
     * updatePlayersRankStats replaces the whole sheet state.
     */
    fun showPlayersRankStatsBottomSheet(state: TournamentStatisticsScreenState): TournamentStatisticsScreenState =
        state.copy(rankStatsPlayersBottomSheetDialogState = state.rankStatsPlayersBottomSheetDialogState.copy(loading = true))
}
