/*
 * Reducers over SquadLineUpState: each method takes a state and returns an updated copy. The
 * season and tournament methods write the top-level selection fields. withLineUp, withStatistics
 * and withBestPlayersStats then copy those fields into their tab sub-states, so a selection has to
 * be applied before the tab data arrives for the labels to match. The data, sort, search, loan and
 * popular-lineup methods end by passing the updated copy to SquadScreenStateMapper.map and storing
 * the result in renderItems. The loading, error, ad, scroll, selection and rank-stat methods leave
 * renderItems unchanged.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen

import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.common.common_models.domain.line_up.LineUpTeam
import com.valvorix.common.common_models.domain.line_up.LoanPlayerDataModel
import com.valvorix.common.common_models.domain.line_up.SquadLineUpDataModel
import com.valvorix.common.common_models.domain.season.RosterYear
import com.valvorix.common.common_models.domain.season.SeasonData
import com.valvorix.common.common_models.domain.statistics.PlayerRankingStats
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.team.TeamPopularLineupDataModel
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.PlayerRankStatsMapper
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatSelectorType
import com.valvorix.features.tags.feature_tag_squad.presentation.mapper.SquadScreenStateMapper
import com.valvorix.features.tags.feature_tag_squad.presentation.models.PlayersStatType
import com.valvorix.features.tags.feature_tag_squad.presentation.models.TournamentUiModel

class TagSquadViewModel(
    private val uiMapper: SquadScreenStateMapper,
    private val rankStatsPlayersBottomSheetDialogUIMapper: PlayerRankStatsMapper,
) {
    /**
     * Sets loading only on the bottom-sheet state and keeps its other fields; the page-level
     * loading flag is untouched.
     */
    fun resetRankStatsSelection(state: SquadLineUpState): SquadLineUpState = state.copy(
        rankStatsPlayersBottomSheetDialogState =
            state.rankStatsPlayersBottomSheetDialogState.copy(
                loading = true,
            ),
    )

    /**
     * Replaces the whole bottom-sheet state with the mapper's result rather than copying into the
     * existing one. The full-stats button is always turned off here.
     */
    fun withRankStats(
        state: SquadLineUpState,
        data: PlayerRankingStats,
        attribute: PlayerStatAttribute,
        type: RankStatSelectorType,
    ): SquadLineUpState = state.copy(
        rankStatsPlayersBottomSheetDialogState =
            rankStatsPlayersBottomSheetDialogUIMapper.mapPlayerStats(
                data = data,
                attribute = attribute,
                type = type,
                showFullStatsButton = false,
            ),
    )

    /**
     * Clears loading and stores the given throwable. renderItems is kept, so content from an
     * earlier load stays in the state.
     */
    fun withError(
        state: SquadLineUpState,
        error: Throwable,
    ): SquadLineUpState = state.copy(
        loading = false,
        error = if (state.error == null) {
            error
        } else {
            error
        },
    )

    /**
     * A null model returns the state unchanged. Otherwise only the ad unit id is taken from it and
     * paired with a fixed item id.
     */
    fun withAdBanner(
        state: SquadLineUpState,
        model: AdsHeader?,
    ): SquadLineUpState = model?.let { m ->
        val adUnitId = m.adUnitId
        state.copy(
            adsHeaderBannerModel = AdsHeaderBannerUIModel(
                id = "squad_ad_header_banner_item_id",
                adUnitId = adUnitId,
            ),
        )
    } ?: state

    /**
     * Stores the first visible list index and its offset so that the position can be read back
     * from the state later.
     */
    fun withScrollPosition(
        state: SquadLineUpState,
        index: Int,
        offset: Int,
    ): SquadLineUpState = state.copy(
        firstVisibleItemIndex = index,
        firstVisibleItemScrollOffset = offset,
    )

    // Selecting the current attribute again flips the order; another attribute starts descending.
    fun withGoalkeepersSort(
        state: SquadLineUpState,
        statType: PlayersStatType?,
    ): SquadLineUpState {
        // Example: if the sort data is (descending, MATCHES), choosing MATCHES gives false ||
        // true.not(), which is false, so the order becomes ascending. Choosing MATCHES again gives
        // false || true, so it is descending again. Any other type is true at once. With no sort
        // data and a null type, both parts are false, so the order is ascending.
        val isDescending = statType != state.squadStatisticScreenState.goalkeepersSortData?.sortAttribute ||
            state.squadStatisticScreenState.goalkeepersSortData?.sortByDescending?.not() ?: false
        // The mapper runs on the already updated copy inside let, so renderItems reflect the new
        // sort. Mapping the incoming state would render the old order.
        return state
            .copy(
                squadStatisticScreenState = state.squadStatisticScreenState.copy(
                    goalkeepersSortData = StatSortDataModel(isDescending, statType),
                ),
            ).let { it.copy(renderItems = uiMapper.map(it)) }
    }

    // Selecting the current attribute again flips the order; another attribute starts descending.
    fun withFieldPlayersSort(
        state: SquadLineUpState,
        statType: PlayersStatType?,
    ): SquadLineUpState {
        // Uses the same rule as the goalkeeper sort but reads and writes only
        // fieldPlayersSortData, so the two tables keep independent orders.
        val isDescending = statType != state.squadStatisticScreenState.fieldPlayersSortData?.sortAttribute ||
            state.squadStatisticScreenState.fieldPlayersSortData?.sortByDescending?.not() ?: false
        return state
            .copy(
                squadStatisticScreenState = state.squadStatisticScreenState.copy(
                    fieldPlayersSortData = StatSortDataModel(isDescending, statType),
                ),
            ).let { it.copy(renderItems = uiMapper.map(it)) }
    }

    /**
     * Sets loading and drops any earlier error together. The tab sub-states and renderItems are
     * left as they are.
     */
    fun withLoading(state: SquadLineUpState): SquadLineUpState = state.copy(
        loading = true,
        error = null,
    )

    /**
     * Only the first roster year is selected. An empty list clears the year name and end date and
     * marks both flags inactive.
     */
    fun withSeasonYears(
        state: SquadLineUpState,
        years: List<RosterYear>,
    ): SquadLineUpState {
        val year = years.firstOrNull()
        val active = year?.let {
            // An end date that fails to parse falls back to 0L before the future check.
            val millis = DateTimeUIUtils.parseToMillis(it.endDate) ?: 0L
            DateTimeUIUtils.isInFuture(millis)
        } ?: false
        // seasonActive and yearActive receive the same value. The full list is kept as rosterYears
        // for the year selector.
        return state.copy(
            selectedSeasonEndDate = year?.endDate,
            selectedYear = year?.name,
            seasonActive = active,
            yearActive = active,
            rosterYears = years,
        )
    }

    /**
     * The season's first tournament becomes the selected one. A null season clears the tournament,
     * season name and end date and sets seasonActive to false.
     */
    fun withSeason(
        state: SquadLineUpState,
        season: SeasonData?,
    ): SquadLineUpState {
        val activeSeason = season?.let {
            val start = DateTimeUIUtils.parseToMillis(it.startDate)
            val end = DateTimeUIUtils.parseToMillis(it.endDate)
            // Unlike the roster-year path, the parsed start and end values go to the range check
            // without a 0L fallback.
            DateTimeUIUtils.isNowBetween(start, end)
        } ?: false

        return state.copy(
            selectedTournamentId = season?.tournaments?.firstOrNull()?.id,
            selectedTournamentName = season?.tournaments?.firstOrNull()?.name,
            selectedSeasonName = season?.name,
            selectedSeasonEndDate = season?.endDate,
            seasonActive = activeSeason,
        )
    }

    /**
     * Applies the same selection as withSeason to the first list entry and also stores the whole
     * list. An empty list leaves everything unselected and inactive.
     */
    fun withSeasons(
        state: SquadLineUpState,
        seasons: List<SeasonData>,
    ): SquadLineUpState {
        val season = seasons.firstOrNull()
        val active = season?.let {
            val start = DateTimeUIUtils.parseToMillis(it.startDate)
            val end = DateTimeUIUtils.parseToMillis(it.endDate)
            DateTimeUIUtils.isNowBetween(start, end)
        } ?: false
        return state.copy(
            selectedTournamentId = season?.tournaments?.firstOrNull()?.id,
            selectedTournamentName = season?.tournaments?.firstOrNull()?.name,
            selectedSeasonName = season?.name,
            selectedSeasonEndDate = season?.endDate,
            seasonActive = active,
            seasons = seasons,
        )
    }

    fun withBestPlayersStats(
        state: SquadLineUpState,
        data: PlayerRankingStats,
    ): SquadLineUpState {
        // Snapshots the current top-level seasons and the selected season and tournament names. A
        // later selection does not reach this sub-state until this method runs again.
        val bestPlayersScreenState = state
            .squadBestPlayersScreenState
            .copy(
                seasons = state.seasons,
                seasonSelectorTitle = state.selectedSeasonName,
                tournamentSelectorTitle = state.selectedTournamentName,
                playersStats = data,
            )
        // Switches the visible tab to BEST and clears loading and error before mapping, so the
        // mapper sees the finished state.
        return state
            .copy(
                selectedButton = SquadButtonType.BEST,
                loading = false,
                error = null,
                squadBestPlayersScreenState = bestPlayersScreenState,
            ).let { it.copy(renderItems = uiMapper.map(it)) }
    }

    fun withLineUp(
        state: SquadLineUpState,
        data: SquadLineUpDataModel,
    ): SquadLineUpState {
        // Copies every selector field from the top-level state into the line-up sub-state. Those
        // fields have to be set by the season and year methods beforehand.
        val lineUpState = state
            .squadLineUpScreenState
            .copy(
                seasons = state.seasons,
                years = state.rosterYears,
                selectedSeasonEndDate = state.selectedSeasonEndDate,
                seasonSelectorTitle = state.selectedSeasonName,
                yearSelectorTitle = state.selectedYear,
                seasonActive = state.seasonActive,
                yearActive = state.yearActive,
                data = data,
                teamType = state.teamType,
            )
        // The top-level teamType is taken from the new data after the sub-state has already been
        // built from the previous top-level value.
        return state
            .copy(
                selectedButton = SquadButtonType.LINE_UP,
                loading = false,
                error = null,
                squadLineUpScreenState = lineUpState,
                teamType = data.teamType,
            ).let { it.copy(renderItems = uiMapper.map(it)) }
    }

    /**
     * Only the loan players inside the line-up sub-state change. The selected tab and the loading
     * and error flags stay as they were.
     */
    fun withLoanPlayers(
        state: SquadLineUpState,
        loanPlayers: List<LoanPlayerDataModel>,
    ): SquadLineUpState = state
        .copy(
            squadLineUpScreenState = state.squadLineUpScreenState.copy(
                loanPlayers = loanPlayers,
            ),
        ).let { it.copy(renderItems = uiMapper.map(it)) }

    fun withStatistics(
        state: SquadLineUpState,
        statisticsData: LineUpTeam,
        topPlayersStats: PlayerRankingStats,
    ): SquadLineUpState {
        // One shared StatSortDataModel starts both tables descending by matches, so each
        // statistics load replaces any sort chosen earlier.
        val sortData = StatSortDataModel(true, PlayersStatType.MATCHES)
        val statisticsState = state
            .squadStatisticScreenState
            .copy(
                seasons = state.seasons,
                seasonSelectorTitle = state.selectedSeasonName,
                seasonActive = state.seasonActive,
                tournamentSelectorTitle = state.selectedTournamentName,
                data = statisticsData,
                topPlayersStatsData = topPlayersStats,
                fieldPlayersSortData = sortData,
                goalkeepersSortData = sortData,
            )
        // Switches to STATISTICS, clears loading and error, and takes teamType from the statistics
        // data.
        return state
            .copy(
                selectedButton = SquadButtonType.STATISTICS,
                loading = false,
                error = null,
                squadStatisticScreenState = statisticsState,
                teamType = statisticsData.teamType,
            ).let { it.copy(renderItems = uiMapper.map(it)) }
    }

    /**
     * The text is stored exactly as given, with no trimming or matching here. Only the mapper
     * reads it when rebuilding renderItems.
     */
    fun withSearchPattern(
        state: SquadLineUpState,
        pattern: String,
    ): SquadLineUpState = state
        .copy(
            squadBestPlayersScreenState = state.squadBestPlayersScreenState.copy(searchFieldText = pattern),
        ).let { it.copy(renderItems = uiMapper.map(it)) }

    /**
     * Only the popular lineup inside the line-up sub-state changes before the state is mapped
     * again.
     */
    fun withPopularLineup(
        state: SquadLineUpState,
        popularLineup: TeamPopularLineupDataModel,
    ): SquadLineUpState = state
        .copy(
            squadLineUpScreenState = state.squadLineUpScreenState.copy(
                popularLineup = popularLineup,
            ),
        ).let { it.copy(renderItems = uiMapper.map(it)) }

    /**
     * A null tournament clears both the id and the name. renderItems stay as they were until a
     * later method maps the state.
     */
    fun withTournamentSelection(
        state: SquadLineUpState,
        tournament: TournamentUiModel?,
    ): SquadLineUpState = state.copy(
        selectedTournamentId = tournament?.id,
        selectedTournamentName = tournament?.name,
    )

    /**
     * Works like withSeasonYears for a single year, but yearActive and rosterYears are not
     * touched. A null year clears the name and end date and sets seasonActive to false.
     */
    fun withSeasonSelection(
        state: SquadLineUpState,
        year: RosterYear?,
    ): SquadLineUpState {
        val active = year?.let {
            val millis = DateTimeUIUtils.parseToMillis(it.endDate) ?: 0L
            DateTimeUIUtils.isInFuture(millis)
        } ?: false
        return state.copy(
            selectedSeasonEndDate = year?.endDate,
            selectedYear = year?.name,
            seasonActive = active,
        )
    }
}
