/*
 * Holds the filter choices for the tournament matches screen as an immutable data class, so values
 * can be compared by content and derived with copy.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state

import com.valvorix.common.common_models.domain.match.MatchTournamentFilters
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode

/**
 * Defaults are empty ids, no tour number, the BY_SEASON filter, RESULTS mode, a hidden mode
 * section, no modes, no filtered teams and no filtersData.
 */
data class FiltersState(
    val selectedTeamId: String = "",
    val selectedSeasonId: String = "",
    val selectedRoundId: String = "",
    val tourNumber: Int? = null,
    val matchesFilter: TournamentMatchesFilter = TournamentMatchesFilter.BY_SEASON,
    val selectedMode: TabMatchesTimeMode = TabMatchesTimeMode.RESULTS,
    val showSelectionModeSection: Boolean = false,
    val availableModes: List<TabMatchesTimeMode> = emptyList(),
    val filteredTeamsIds: Set<String> = emptySet(),
    val filtersData: MatchTournamentFilters? = null,
) {
    /**
     * Replaces the generated toString, prints the class as TagTournamentMatchesFiltersState and
     * labels tourNumber as selectedTourNumber, so log text differs from the code names.
     */
    override fun toString(): String =
        "TagTournamentMatchesFiltersState(selectedTeamId=" + selectedTeamId + ", selectedSeasonId=" + selectedSeasonId +
            ", selectedRoundId=" + selectedRoundId + ", selectedTourNumber=" + tourNumber + ", matchesFilter=" +
            matchesFilter + ", selectedMode=" + selectedMode + ", showSelectionModeSection=" +
            showSelectionModeSection + ", availableModes=" + availableModes + ", filteredTeamsIds=" +
            filteredTeamsIds + ", filtersData=" + filtersData + ")"
}
