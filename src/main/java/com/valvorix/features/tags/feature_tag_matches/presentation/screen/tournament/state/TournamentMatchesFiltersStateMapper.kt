/*
 * Pure state transforms for the tournament matches filters: each public method takes
 * TagTournamentMatchesScreenState and returns a new copy. onFiltersLoaded stores the loaded
 * filters, selects the first season and derives the time modes from its dates.
 * onFilterItemSelected applies a season, round, tour or team pick, then derives modes from the
 * season now selected. onCategorySelected sets the mode directly. DateParser turns season dates
 * into milliseconds, and DateTimeUIUtils decides whether they lie in the future or the past.
 * Selections find a season only after onFiltersLoaded has stored filtersData, and before that they
 * yield no modes.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state

import com.valvorix.common.common_models.domain.match.MatchTournamentFilters
import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterType
import com.valvorix.common.common_utils.date.DateParser

/**
 * Translates user filter actions into new [screen state][TagTournamentMatchesScreenState].
 */
class TournamentMatchesFiltersStateMapper internal constructor(
    private val dateTimeUIUtils: DateTimeUIUtils,
    private val dateFormat: DateParser,
) {
    // -----------------------------------------------------------------------
    // Private helpers
    // -----------------------------------------------------------------------

    private companion object {
        /**
         * The X token expects a zone offset such as Z. The parsed time is nullable, and null is
         * treated below as an unknown date.
         */
        private const val DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ssX"
    }

    /**
     * A season can yield both modes (started and not yet ended), one mode, or none. CALENDAR is
     * added before RESULTS, so it comes first when both apply. An unparsed date drops its mode.
     */
    private fun availableTimeModes(startDate: String, endDate: String): List<TabMatchesTimeMode> {
        // Example: a season that started last month and ends next month gives [CALENDAR, RESULTS].
        // One that ended last year gives [RESULTS], and one starting next week gives [CALENDAR].
        val result = mutableListOf<TabMatchesTimeMode>()
        val startMs: Long? = dateFormat.parseToTimeMs(startDate, DATE_PATTERN)
        val endMs: Long? = dateFormat.parseToTimeMs(endDate, DATE_PATTERN)
        // The end date alone decides CALENDAR and the start date alone decides RESULTS, so the two
        // checks are independent.
        if (endMs != null && dateTimeUIUtils.isInFuture(endMs)) {
            result.add(TabMatchesTimeMode.CALENDAR)
        }
        if (startMs != null && dateTimeUIUtils.isInPast(startMs)) {
            result.add(TabMatchesTimeMode.RESULTS)
        }
        return result
    }

    private fun resolveAvailableModes(
        filtersData: MatchTournamentFilters?,
        state: TagTournamentMatchesScreenState,
    ): List<TabMatchesTimeMode> {
        val selectedSeasonId = state.filtersState.selectedSeasonId
        // Prefers the season whose id matches the selection. An empty or unknown id falls back to
        // the first season. No filter data or no seasons gives no modes.
        val selectedSeason = filtersData?.seasons?.firstOrNull { it.id == selectedSeasonId }
        if (selectedSeason != null) {
            // A matching id wins over list position: with seasons [s1, s2] and selection s2, the
            // dates of s2 are used.
            return availableTimeModes(selectedSeason.startDate, selectedSeason.endDate)
        }
        val firstSeason = filtersData?.seasons?.firstOrNull() ?: return emptyList()
        return availableTimeModes(firstSeason.startDate, firstSeason.endDate)
    }

    /**
     * When no mode is available, this falls back to CALENDAR.
     */
    private fun defaultMode(filters: FiltersState): TabMatchesTimeMode =
        filters.availableModes.firstOrNull() ?: TabMatchesTimeMode.CALENDAR

    /**
     * Keeps the current mode when it is still available or when nothing is available. Otherwise it
     * switches to the first available mode.
     */
    private fun fallbackMode(filters: FiltersState): TabMatchesTimeMode =
        if (filters.selectedMode !in filters.availableModes && filters.availableModes.isNotEmpty()) {
            // Example: selectedMode RESULTS with available [CALENDAR] switches to CALENDAR, while
            // with available [] it stays RESULTS.
            filters.availableModes.first()
        } else {
            filters.selectedMode
        }

    /**
     * Changes only the selection ids and the tour number, leaving availableModes and selectedMode
     * for onFilterItemSelected to recompute.
     */
    private fun applyFilterItem(
        state: TagTournamentMatchesScreenState,
        item: MatchesFilterItem,
    ): TagTournamentMatchesScreenState {
        // Each branch copies from the filters state as it was before this pick, so fields not
        // named in a copy keep their old values.
        val fs = state.filtersState
        // Any other filter type returns the state untouched, though the caller still recomputes
        // modes afterwards.
        return when (item.type) {
            // A new season resets round, team and tour, so earlier narrower selections are not
            // carried over.
            MatchesFilterType.BY_SEASON -> state.copy(
                filtersState = fs.copy(
                    selectedSeasonId = item.id,
                    selectedRoundId = "",
                    selectedTeamId = "",
                    tourNumber = null,
                ),
            )

            // A new round keeps the season but resets team and tour.
            MatchesFilterType.BY_ROUND -> state.copy(
                filtersState = fs.copy(
                    selectedRoundId = item.id,
                    selectedTeamId = "",
                    tourNumber = null,
                ),
            )

            MatchesFilterType.BY_TOUR -> {
                // A non-numeric item id gives a null tour number. A payload that is not a String
                // clears the round.
                val tourNum = item.id.toIntOrNull()
                // Example: id 12 with payload r3 gives tour 12 and round r3. A non-numeric id such
                // as final with no payload gives a null tour and an empty round.
                val roundId = item.payload as? String
                // The season stays as it was, and the team is always cleared on a tour pick.
                state.copy(filtersState = fs.copy(
                    tourNumber = tourNum,
                    selectedRoundId = roundId ?: "",
                    selectedTeamId = "",
                ))
            }

            // A team change touches only the team and keeps season, round and tour.
            MatchesFilterType.BY_TEAM -> state.copy(
                filtersState = fs.copy(selectedTeamId = item.id),
            )

            else -> state
        }
    }

    // -----------------------------------------------------------------------
    // Public API
    // -----------------------------------------------------------------------

    /**
     * Applies a filter selection and recalculates available time modes + selected mode.
     */
    fun onFilterItemSelected(
        state: TagTournamentMatchesScreenState,
        item: MatchesFilterItem,
    ): TagTournamentMatchesScreenState {
        val stateAfterFilter = applyFilterItem(state, item)
        // Modes are recomputed from the updated selection, so a season change uses that season's
        // dates.
        val availableModes = resolveAvailableModes(stateAfterFilter.filtersState.filtersData, stateAfterFilter)
        // availableModes is written before fallbackMode runs because fallbackMode reads it from
        // the filters state. Using stateAfterFilter there would compare the mode against the
        // previous modes.
        val stateWithModes = stateAfterFilter.copy(
            filtersState = stateAfterFilter.filtersState.copy(availableModes = availableModes),
        )
        // The mode section is shown only when there is a real choice, meaning two modes.
        return stateWithModes.copy(
            filtersState = stateWithModes.filtersState.copy(
                selectedMode = fallbackMode(stateWithModes.filtersState),
                showSelectionModeSection = stateWithModes.filtersState.availableModes.size > 1,
            ),
        )
    }

    /**
     * Applies freshly loaded [filtersData] and [tourNumber]. Returns the updated state.
     */
    fun onFiltersLoaded(
        state: TagTournamentMatchesScreenState,
        filtersData: MatchTournamentFilters,
        tourNumber: Int?,
    ): TagTournamentMatchesScreenState {
        // A load always selects the first season and discards any previous selection. Null or
        // empty seasons give an empty id.
        val firstSeason = filtersData.seasons?.firstOrNull()
        // Null or empty seasons leave firstSeason null, and orEmpty turns the skipped let into an
        // empty mode list.
        val availableModes = firstSeason?.let { availableTimeModes(it.startDate, it.endDate) }.orEmpty()
        // Only filtersData, the season, the tour number and the modes are replaced here, so
        // selectedRoundId and selectedTeamId keep their earlier values. defaultMode then takes the
        // first mode: [CALENDAR, RESULTS] gives CALENDAR, [RESULTS] gives RESULTS, and [] also
        // gives CALENDAR.
        val stateWithFilters = state.copy(
            filtersState = state.filtersState.copy(
                filtersData = filtersData,
                selectedSeasonId = firstSeason?.id.orEmpty(),
                tourNumber = tourNumber,
                availableModes = availableModes,
            ),
        )
        // Unlike a filter selection, a load resets selectedMode to the default even when the old
        // mode is still available.
        return stateWithFilters.copy(
            filtersState = stateWithFilters.filtersState.copy(
                selectedMode = defaultMode(stateWithFilters.filtersState),
                showSelectionModeSection = stateWithFilters.filtersState.availableModes.size > 1,
            ),
        )
    }

    /**
     * Applies a category change (CALENDAR / RESULTS). Other categories leave the state unchanged.
     */
    fun onCategorySelected(
        state: TagTournamentMatchesScreenState,
        category: ButtonCategory,
    ): TagTournamentMatchesScreenState {
        // availableModes is not checked here, so a mode that is not currently offered can still be
        // selected.
        return when (category) {
            // Only selectedMode changes, so availableModes and the mode section's visibility are
            // unaffected by this call.
            ButtonCategory.CALENDAR -> state.copy(
                filtersState = state.filtersState.copy(selectedMode = TabMatchesTimeMode.CALENDAR),
            )

            // Mirrors the CALENDAR branch for RESULTS.
            ButtonCategory.RESULTS -> state.copy(
                filtersState = state.filtersState.copy(selectedMode = TabMatchesTimeMode.RESULTS),
            )

            else -> state
        }
    }
}
