/*
 * Turns filter and mode actions on the club matches screen into new ClubMatchesScreenState copies.
 * Season, tournament and result choices go through applyFilterType, which hands season selection
 * to filterStateSynchronizer. The mode list is then rebuilt from the chosen team-season group, and
 * the selected mode is clamped into it. Modes come from comparing each entry's start and end dates
 * with the current time, and TABLE is always added. Until applyFiltersData stores filtersData in
 * the state, later rebuilds give only TABLE.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.state

import com.valvorix.common.common_models.domain.match.MatchTabTeamSeasonShortModel
import com.valvorix.common.common_models.domain.match.MatchTeamFilters
import com.valvorix.common.common_models.domain.match.TeamSeasonContainerModel
import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterType
import com.valvorix.common.common_utils.date.DateParser
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode

class ClubMatchesFilterReducer2(
    private val filterStateSynchronizer: ClubMatchesFilterReducer,
    private val dateTimeUIUtils: DateTimeUIUtils,
    private val dateFormat: DateParser,
) {

    // ===== State Synchronizer helpers =====

    private fun resolveModesForMatch(match: MatchTabTeamSeasonShortModel): List<ClubMatchesMode> {
        // If either parse gives null, that side adds no mode.
        val startMs = dateFormat.parseToTimeMs(match.startDate, "yyyy-MM-dd'T'HH:mm:ssX")
        val endMs = dateFormat.parseToTimeMs(match.endDate, "yyyy-MM-dd'T'HH:mm:ssX")

        // An entry that has started but not yet ended yields both CALENDAR and RESULTS. One that
        // is fully past yields only RESULTS.
        return buildList {
            if (endMs != null && dateTimeUIUtils.isInFuture(endMs)) {
                add(ClubMatchesMode.CALENDAR)
            }
            if (startMs != null && dateTimeUIUtils.isInPast(startMs)) {
                add(ClubMatchesMode.RESULTS)
            }
        }
    }

    private fun collectModesForGroup(group: TeamSeasonContainerModel): List<ClubMatchesMode> {
        // Order follows first appearance, so a past entry followed by a future one gives [RESULTS,
        // CALENDAR].
        return group.seasons.flatMap { resolveModesForMatch(it) }.distinct()
    }

    private fun buildTableMatches(
        filters: MatchTeamFilters?,
        state: ClubMatchesScreenState,
    ): List<ClubMatchesMode> {
        val selectedName = state.matchFiltersState.selectedTeamSeasonName
        val teamSeasons = filters?.teamSeasons

        // Falls back from the selected name to the default group, then to the first group. With no
        // groups or null filters, the result is just [TABLE].
        val targetGroup = teamSeasons?.find { it.name == selectedName }
            ?: teamSeasons?.find { it.isDefault }
            ?: teamSeasons?.firstOrNull()
            ?: return listOf(ClubMatchesMode.TABLE)

        // TABLE always ends the list, so a group with one past entry gives [RESULTS, TABLE].
        return collectModesForGroup(targetGroup) + ClubMatchesMode.TABLE
    }

    private fun resolveRequestedMode(state: TeamMatchesFiltersState): ClubMatchesMode {
        // Keeps the requested mode if it is offered, otherwise takes the first available mode. The
        // unavailable request stays only when the list is empty.
        return if (state.availableModes.contains(state.requestedMode)) {
            state.requestedMode
        } else {
            state.availableModes.firstOrNull() ?: state.requestedMode
        }
    }

    private fun resolveSelectedMode(state: TeamMatchesFiltersState): ClubMatchesMode {
        // This checks the current selection rather than the request, so a filter change keeps the
        // user's mode when the new group still offers it.
        return if (!state.availableModes.contains(state.selectedMode) && state.availableModes.isNotEmpty()) {
            state.availableModes.first()
        } else {
            state.selectedMode
        }
    }

    // ===== Shared public operations =====

    /** Applies a filter item selection and recalculates available modes. */
    fun selectFilterItem(state: ClubMatchesScreenState, item: MatchesFilterItem): ClubMatchesScreenState {
        // applyFilterType runs first so that the mode list reflects the season or tournament it
        // selects.
        var newState = applyFilterType(state, item)
        newState = newState.copy(
            matchFiltersState = newState.matchFiltersState.copy(
                availableModes = buildTableMatches(newState.matchFiltersState.filtersData, newState),
            ),
        )
        // TABLE is always present, so the section shows only when the group also adds CALENDAR or
        // RESULTS.
        return newState.copy(
            matchFiltersState = newState.matchFiltersState.copy(
                selectedMode = resolveSelectedMode(newState.matchFiltersState),
                showSelectionModeSection = newState.matchFiltersState.availableModes.size > 1,
            ),
        )
    }

    /** Applies a filter item to state but does NOT recalculate availableModes or selectedMode. Caller is responsible for those. */
    private fun applyFilterType(
        state: ClubMatchesScreenState,
        item: MatchesFilterItem,
    ): ClubMatchesScreenState =
        when (item.type) {
            // Season and tournament changes reset the result tab to ALL.
            MatchesFilterType.BY_SEASON -> {
                val updated = state.copy(
                    matchFiltersState = state.matchFiltersState.copy(
                        tabMatchResultFilter = TabMatchResult.ALL,
                    ),
                )
                filterStateSynchronizer.selectSeason(updated, item.id)
            }
            MatchesFilterType.BY_TOURNAMENT -> {
                val updated = state.copy(
                    matchFiltersState = state.matchFiltersState.copy(
                        selectedTournamentId = item.id,
                        tabMatchResultFilter = TabMatchResult.ALL,
                    ),
                )
                filterStateSynchronizer.selectSeasonFromTournament(updated)
            }
            MatchesFilterType.BY_RESULT -> {
                state.copy(
                    matchFiltersState = state.matchFiltersState.copy(
                        tabMatchResultFilter = TabMatchResult.valueOf(item.id),
                    ),
                )
            }
            else -> state
        }

    /** Calculates available modes, resolves selectedMode, and calls selectSeason with the target TeamSeason. */
    fun applyFiltersData(
        state: ClubMatchesScreenState,
        filtersData: MatchTeamFilters,
    ): ClubMatchesScreenState {
        // Takes the default group first, then the first group, and falls back to an empty name
        // when there are no groups.
        val targetSeason = filtersData.teamSeasons.find { it.isDefault }?.name
            ?: filtersData.teamSeasons.firstOrNull()?.name
            ?: ""
        // The modes come from the season selected below, not from the one selected before.
        var newState = state.copy(
            matchFiltersState = state.matchFiltersState.copy(
                availableModes = buildTableMatches(filtersData, filterStateSynchronizer.selectSeason(state, targetSeason)),
                filtersData = filtersData,
            ),
        )
        // The mode is resolved from requestedMode, not selectedMode, so a fresh data load restores
        // the user's request when it is available.
        newState = newState.copy(
            matchFiltersState = newState.matchFiltersState.copy(
                selectedMode = resolveRequestedMode(newState.matchFiltersState),
                showSelectionModeSection = newState.matchFiltersState.availableModes.size > 1,
            ),
        )
        // Season selection is applied last, on the state that now holds filtersData and the
        // resolved modes.
        return filterStateSynchronizer.selectSeason(newState, targetSeason)
    }

    /** Recalculates the available modes without any filter change. */
    fun refreshFilters(state: ClubMatchesScreenState): ClubMatchesScreenState =
        state.copy(
            matchFiltersState = state.matchFiltersState.copy(
                availableModes = buildTableMatches(state.matchFiltersState.filtersData, state),
            ),
        )

    fun selectCategory(state: ClubMatchesScreenState, category: ButtonCategory): ClubMatchesScreenState {
        // Any category other than these three leaves the state unchanged.
        val mode = when (category) {
            ButtonCategory.RESULTS -> ClubMatchesMode.RESULTS
            ButtonCategory.CALENDAR -> ClubMatchesMode.CALENDAR
            ButtonCategory.TABLE -> ClubMatchesMode.TABLE
            else -> return state
        }
        // requestedMode is untouched, so a later applyFiltersData resolves from the earlier
        // request.
        return state.copy(
            matchFiltersState = state.matchFiltersState.copy(
                tabMatchResultFilter = TabMatchResult.ALL,
                selectedMode = mode,
            ),
        )
    }

    /**
     * Sets both fields without checking availableModes. The next filter change clamps selectedMode
     * if this mode is not offered.
     */
    fun selectMode(state: ClubMatchesScreenState, mode: ClubMatchesMode): ClubMatchesScreenState =
        state.copy(
            matchFiltersState = state.matchFiltersState.copy(
                tabMatchResultFilter = TabMatchResult.ALL,
                requestedMode = mode,
                selectedMode = mode,
            ),
        )
}
