/*
 * Pure functions that return a new ClubMatchesScreenState with the season and tournament filters
 * changed, keeping the match-list filters and the table filters in step. selectSeason clears any
 * tournament choice, and selectTournament resolves a tournament id within the chosen season.
 * selectSeasonFromTournament then copies that choice to the table by name, so it reads the
 * selectedTournamentId that selectTournament produced.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.state

class ClubMatchesFilterReducer {

    fun selectSeason(
        state: ClubMatchesScreenState,
        selectedSeasonName: String,
    ): ClubMatchesScreenState {
        // A new season drops the old tournament: the match filter gets an empty id and the table
        // filter gets null.
        val nextState = state.copy(
            matchFiltersState = state.matchFiltersState.copy(
                selectedTournamentId = "",
                selectedTeamSeasonName = selectedSeasonName,
            ),
            tableState = state.tableState.copy(
                tableFiltersState = state.tableState.tableFiltersState.copy(
                    selectedSeasonName = selectedSeasonName,
                    selectedTournamentName = null,
                ),
            ),
        )
        return nextState
    }

    fun selectTournament(
        state: ClubMatchesScreenState,
        tournamentSeasonId: String,
    ): ClubMatchesScreenState {
        // Walks from the selected season name to the season entry with this id, then to its
        // tournamentId; if filtersData is null or either lookup finds nothing, the id becomes an
        // empty string.
        val nextState = state.copy(
            matchFiltersState = state.matchFiltersState.copy(
                selectedTournamentId = state.matchFiltersState.filtersData
                    ?.teamSeasons
                    ?.firstOrNull { it.name == state.matchFiltersState.selectedTeamSeasonName }
                    ?.seasons
                    ?.firstOrNull { it.id == tournamentSeasonId }
                    ?.tournamentId
                    .orEmpty(),
            ),
        )
        return nextState
    }

    fun selectSeasonFromTournament(
        state: ClubMatchesScreenState,
    ): ClubMatchesScreenState {
        // Finds the table tournament whose tournamentSeasonId equals the id of the season entry
        // holding the current tournament id, then stores its name; with no match the name is an
        // empty string, not the null that selectSeason sets.
        val nextState = state.copy(
            tableState = state.tableState.copy(
                tableFiltersState = state.tableState.tableFiltersState.copy(
                    selectedTournamentName = state.tableState.teamSeasonsAndTournaments
                        ?.values
                        ?.flatten()
                        ?.firstOrNull { tournament ->
                            tournament.tournamentSeasonId == state
                                .matchFiltersState
                                .filtersData
                                ?.teamSeasons
                                ?.firstOrNull {
                                    it.name == state.matchFiltersState.selectedTeamSeasonName
                                }
                                ?.seasons
                                ?.firstOrNull {
                                    it.tournamentId == state
                                        .matchFiltersState
                                        .selectedTournamentId
                                }
                                ?.id
                        }
                        ?.tournamentName
                        .orEmpty(),
                ),
            ),
        )
        return nextState
    }
}
