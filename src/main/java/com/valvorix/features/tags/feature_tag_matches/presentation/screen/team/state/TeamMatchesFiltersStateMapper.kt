/*
 * Derives new TagTeamMatchesScreenState values and changes only filtersState. applyFiltersData
 * picks the default season from loaded filter data, onFilterItemSelected applies a season,
 * tournament or result choice, and selectTimeMode switches the mode directly. The first two work
 * out the season's available time modes by parsing each entry's start and end dates against the
 * current time, then choose a mode. Each step builds on the previous copy, so availableModes must
 * be set before a mode is picked.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state

import com.valvorix.common.common_models.domain.match.MatchTabTeamSeasonShortModel
import com.valvorix.common.common_models.domain.match.MatchTeamFilters
import com.valvorix.common.common_models.domain.match.TeamSeasonContainerModel
import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterType
import com.valvorix.common.common_utils.date.DateParser

class TeamMatchesFiltersStateMapper(
    private val dateTimeUIUtils: DateTimeUIUtils,
    private val dateFormat: DateParser,
) {
    /**
     * Only CALENDAR and RESULTS buttons change the state, and the result filter resets to ALL.
     * availableModes is not checked, so a mode missing from it can still be selected.
     */
    fun selectTimeMode(state: TagTeamMatchesScreenState, category: ButtonCategory): TagTeamMatchesScreenState {
        val mode = when (category) {
            ButtonCategory.CALENDAR -> TabMatchesTimeMode.CALENDAR
            ButtonCategory.RESULTS -> TabMatchesTimeMode.RESULTS
            else -> return state
        }
        return state.copy(
            filtersState = state.filtersState.copy(
                tabMatchResultFilter = TabMatchResult.ALL,
                selectedMode = mode,
            )
        )
    }

    fun applyFiltersData(state: TagTeamMatchesScreenState, filtersData: MatchTeamFilters): TagTeamMatchesScreenState {
        // Modes are computed from the incoming state, so a previously selected season name that
        // exists in the new data decides the modes, while selectedTeamSeasonName is set to the
        // default below.
        val availableModes = getAvailableTimeModes(filtersData, state)
        val defaultSeason = filtersData.teamSeasons.find { it.isDefault }?.name
            ?: filtersData.teamSeasons.firstOrNull()?.name
            ?: ""
        var newState = state.copy(
            filtersState = state.filtersState.copy(
                selectedTeamSeasonName = defaultSeason,
                availableModes = availableModes,
                filtersData = filtersData,
            )
        )
        // A second copy is needed because resolveTimeMode and the size check read the
        // availableModes set by the first one. The mode section is shown only when there are two
        // or more modes.
        newState = newState.copy(
            filtersState = newState.filtersState.copy(
                selectedMode = resolveTimeMode(newState.filtersState),
                showSelectionModeSection = newState.filtersState.availableModes.size > 1,
            )
        )
        return newState
    }

    fun onFilterItemSelected(state: TagTeamMatchesScreenState, item: MatchesFilterItem): TagTeamMatchesScreenState {
        var newState = applyFilterItem(state, item)
        newState = newState.copy(
            filtersState = newState.filtersState.copy(
                availableModes = getAvailableTimeModes(newState.filtersState.filtersData, newState),
            )
        )
        // Unlike applyFiltersData, this ignores externallySelectedMode and keeps the current mode
        // when possible.
        newState = newState.copy(
            filtersState = newState.filtersState.copy(
                selectedMode = pickDefaultTimeMode(newState.filtersState),
                showSelectionModeSection = newState.filtersState.availableModes.size > 1,
            )
        )
        return newState
    }

    private fun applyFilterItem(state: TagTeamMatchesScreenState, item: MatchesFilterItem): TagTeamMatchesScreenState {
        return when (item.type) {
            // A season change also clears the tournament; any other item type leaves the state
            // unchanged.
            MatchesFilterType.BY_SEASON -> state.copy(
                filtersState = state.filtersState.copy(
                    selectedTeamSeasonName = item.id,
                    selectedTournamentId = "",
                    tabMatchResultFilter = TabMatchResult.ALL,
                )
            )
            MatchesFilterType.BY_TOURNAMENT -> state.copy(
                filtersState = state.filtersState.copy(
                    selectedTournamentId = item.id,
                    tabMatchResultFilter = TabMatchResult.ALL,
                )
            )
            // valueOf throws IllegalArgumentException unless item.id is exactly WIN, DRAW, LOST or
            // ALL.
            MatchesFilterType.BY_RESULT -> state.copy(
                filtersState = state.filtersState.copy(
                    tabMatchResultFilter = TabMatchResult.valueOf(item.id)
                )
            )
            else -> state
        }
    }

    private fun getAvailableTimeModes(
        filtersData: MatchTeamFilters?,
        state: TagTeamMatchesScreenState,
    ): List<TabMatchesTimeMode> {
        // Null filtersData or an empty season list yields no modes.
        val seasons = filtersData?.teamSeasons
        // Prefer the selected season, then the default one, then the first available
        val season = seasons?.find { it.name == state.filtersState.selectedTeamSeasonName }
            ?: seasons?.find { it.isDefault }
            ?: seasons?.firstOrNull()
            ?: return emptyList()
        return getTimeModesForTournament(season)
    }

    private fun getTimeModesForTournament(tournament: TeamSeasonContainerModel): List<TabMatchesTimeMode> {
        val list = mutableListOf<TabMatchesTimeMode>()
        tournament.seasons.forEach { match ->
            list.addAll(getTimeModesForMatch(match))
        }
        // toSet keeps first-occurrence order, so if the first entry gives CALENDAR then RESULTS,
        // CALENDAR comes first and becomes the default.
        return list.toSet().toList()
    }

    /**
     * An entry whose end isInFuture gives CALENDAR, and one whose start isInPast gives RESULTS. An
     * entry under way gives both, and a null parse result adds nothing.
     */
    private fun getTimeModesForMatch(match: MatchTabTeamSeasonShortModel): List<TabMatchesTimeMode> {
        val list = mutableListOf<TabMatchesTimeMode>()
        val startTime = dateFormat.parseToTimeMs(match.startDate, "yyyy-MM-dd'T'HH:mm:ssX")
        val endTime = dateFormat.parseToTimeMs(match.endDate, "yyyy-MM-dd'T'HH:mm:ssX")
        if (endTime != null && dateTimeUIUtils.isInFuture(endTime)) {
            list.add(TabMatchesTimeMode.CALENDAR)
        }
        if (startTime != null && dateTimeUIUtils.isInPast(startTime)) {
            list.add(TabMatchesTimeMode.RESULTS)
        }
        return list
    }

    /**
     * For example, modes [RESULTS, CALENDAR] with no external mode resolve to RESULTS, and no
     * modes resolve to CALENDAR.
     */
    private fun resolveTimeMode(filtersState: TeamMatchesFiltersState): TabMatchesTimeMode {
        return filtersState.externallySelectedMode
            ?: filtersState.availableModes.firstOrNull()
            ?: TabMatchesTimeMode.CALENDAR
    }

    /**
     * For example, CALENDAR selected with modes [RESULTS] gives RESULTS, and with modes []
     * CALENDAR is kept.
     */
    private fun pickDefaultTimeMode(filtersState: TeamMatchesFiltersState): TabMatchesTimeMode {
        return if (filtersState.selectedMode !in filtersState.availableModes && filtersState.availableModes.isNotEmpty()) {
            filtersState.availableModes.first()
        } else {
            filtersState.selectedMode
        }
    }
}
