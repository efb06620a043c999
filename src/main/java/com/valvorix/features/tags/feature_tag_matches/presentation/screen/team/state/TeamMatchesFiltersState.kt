/*
 * Immutable filter state for the team matches screen, which TeamMatchesFiltersStateMapper replaces
 * through copy. The mapper sets selectedTournamentId back to an empty string when the season
 * changes. filtersData stays null until applyFiltersData stores it, and an empty availableModes
 * leads to CALENDAR or keeps the current mode.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state

import com.valvorix.common.common_models.domain.match.MatchTeamFilters
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode

data class TeamMatchesFiltersState(
    val selectedTournamentId: String = "",
    val selectedTeamSeasonName: String = "",
    val matchesFilter: TeamMatchesFilter = TeamMatchesFilter.BY_SEASON,
    val tabMatchResultFilter: TabMatchResult = TabMatchResult.ALL,
    val selectedMode: TabMatchesTimeMode = TabMatchesTimeMode.RESULTS,
    val externallySelectedMode: TabMatchesTimeMode? = null,
    val showSelectionModeSection: Boolean = false,
    val availableModes: List<TabMatchesTimeMode> = emptyList(),
    val filtersData: MatchTeamFilters? = null,
)
