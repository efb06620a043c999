/*
 * Holds the filter selections and mode choice for the club matches screen. requestedMode has no
 * default, so every construction must supply it, and the reducer fills in availableModes and
 * showSelectionModeSection.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.state

import com.valvorix.common.common_models.domain.match.MatchTeamFilters
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode

data class TeamMatchesFiltersState(
    val selectedTournamentId: String = "",
    val selectedTeamSeasonName: String = "",
    val matchesFilter: TeamMatchesFilter = TeamMatchesFilter.BY_SEASON,
    val tabMatchResultFilter: TabMatchResult = TabMatchResult.ALL,
    val requestedMode: ClubMatchesMode,
    val selectedMode: ClubMatchesMode = ClubMatchesMode.RESULTS,
    val showSelectionModeSection: Boolean = false,
    val availableModes: List<ClubMatchesMode> = listOf(),
    val filtersData: MatchTeamFilters? = null,
)
