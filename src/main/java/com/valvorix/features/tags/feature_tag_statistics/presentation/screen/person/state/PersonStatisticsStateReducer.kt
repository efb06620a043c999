/*
 * Turns screen events into new PersonStatisticsScreenState values: each method takes the current
 * state and returns a changed copy. Steps that change data or selection, except selectFilter,
 * rebuild renderItems by passing the already-updated copy to TagPersonStatisticsStateUIMapper, so
 * the mapper reads the new values. Bottom-sheet match info goes through PersonMatchStatsMapper the
 * same way. The loading, error, reset and scroll steps each change a single field.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state

import com.valvorix.common.common_models.domain.statistics.MatchStatsInfo
import com.valvorix.common.common_models.domain.statistics.MatchesStatsData
import com.valvorix.common.common_models.domain.season.PlayerSeasonsAndTournaments
import com.valvorix.common.common_ui.presentation.mapper.match.PersonMatchStatsMapper
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState
import com.valvorix.common.common_ui.presentation.ui_model.match.PersonMatchStatsBottomSheetRenderItems
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.mapper.TagPersonStatisticsStateUIMapper
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonStatisticsFilter
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonStatisticsFilterItem

/**
 * Holds no state of its own; all state arrives as the argument and leaves as the result.
 */
class PersonStatisticsStateReducer(private val personStatisticsUIMapper: TagPersonStatisticsStateUIMapper,
                                   private val personMatchStatsInfoUIMapper: PersonMatchStatsMapper) {

    /**
     * Swaps in empty bottom-sheet render items but keeps bottomSheetMatchStatsInfo.
     */
    fun resetBottomSheet(state: PersonStatisticsScreenState): PersonStatisticsScreenState = state.copy(bottomSheetRenderItems = PersonMatchStatsBottomSheetRenderItems())

    /**
     * Leaves the error field and the existing render items untouched.
     */
    fun showError(state: PersonStatisticsScreenState): PersonStatisticsScreenState = state.copy(loadingState = LoadUIStateType.ERROR)

    /**
     * Returns a copy without remapping renderItems.
     */
    fun selectFilter(state: PersonStatisticsScreenState, item: PersonStatisticsFilterItem): PersonStatisticsScreenState {
        return when (item.type) {
            PersonStatisticsFilter.BY_TOURNAMENT -> {
                state.copy(selectedTournamentId = item.id)
            }

            // For a season filter, the item id is treated as the season name.
            PersonStatisticsFilter.BY_SEASON -> {
                val selectedSeasonName = item.id
                // This picks the first tournament of the matching season, or null if seasonsData
                // is missing, no season has that name, or the season has no tournaments. The
                // previous tournament selection is dropped.
                val selectedTournamentId = state.seasonsData
                    ?.seasonsAndTournaments
                    ?.find { it.name == item.id }
                    ?.tournaments
                    ?.firstOrNull()
                    ?.id
                state.copy(
                    selectedSeasonName = selectedSeasonName,
                    selectedTournamentId = selectedTournamentId,
                )
            }
        }
    }

    /**
     * The info is stored first, then mapped from the updated copy, so the mapper sees the new
     * value.
     */
    fun updateMatchStatsInfo(state: PersonStatisticsScreenState, matchStatsInfo: MatchStatsInfo): PersonStatisticsScreenState {
        return state.copy(bottomSheetMatchStatsInfo = matchStatsInfo).let { it.copy(bottomSheetRenderItems = personMatchStatsInfoUIMapper.mapPlayerStats(it.bottomSheetMatchStatsInfo)) }
    }

    /**
     * Clears the loading state, so a prior LOADING or ERROR becomes NONE.
     */
    fun updateMatchesStats(state: PersonStatisticsScreenState, matchesStatsData: MatchesStatsData): PersonStatisticsScreenState {
        return state.copy(loadingState = LoadUIStateType.NONE, matchesStatsData = matchesStatsData).let { it.copy(renderItems = personStatisticsUIMapper.map(it)) }
    }

    /**
     * Chooses the default selection for freshly loaded seasons, then remaps renderItems.
     */
    fun updateSeasons(state: PersonStatisticsScreenState, seasonsData: PlayerSeasonsAndTournaments): PersonStatisticsScreenState {
        // Falls back to the first season when no name equals homeSeason; an empty list gives null.
        val activeSeason = seasonsData.seasonsAndTournaments.find { it.name == seasonsData.homeSeason } ?: seasonsData.seasonsAndTournaments.firstOrNull()
        // Tournament ids are compared with homeTournament's tournamentSeasonId. For example, with
        // no match the first tournament's id is used, and a null season gives a null id.
        val activeTournamentId = activeSeason?.tournaments?.find { it.id == seasonsData.homeTournament?.tournamentSeasonId }?.id ?: activeSeason?.tournaments?.firstOrNull()?.id
        return state.copy(loadingState = LoadUIStateType.NONE,
                          selectedTournamentId = activeTournamentId,
                          selectedSeasonName = activeSeason?.name,
                          seasonsData = seasonsData).let { it.copy(renderItems = personStatisticsUIMapper.map(it)) }
    }

    /**
     * Keeps the current data and render items, so they stay in the state while loading.
     */
    fun showLoading(state: PersonStatisticsScreenState): PersonStatisticsScreenState = state.copy(loadingState = LoadUIStateType.LOADING)

    /**
     * Unlike selectFilter, this sets both values explicitly and rebuilds renderItems.
     */
    fun selectSeasonAndTournament(state: PersonStatisticsScreenState,
                                  selectedSeasonName: String,
                                  selectedTournamentId: String): PersonStatisticsScreenState {
        return state.copy(selectedTournamentId = selectedTournamentId,
                          selectedSeasonName = selectedSeasonName).let {
            it.copy(renderItems = personStatisticsUIMapper.map(it))
        }
    }

    /**
     * Only records the scroll position; it does not affect render items.
     */
    fun updateScrollState(state: PersonStatisticsScreenState, scrollState: ScrollState) = state.copy(initialScrollState = scrollState)
}
