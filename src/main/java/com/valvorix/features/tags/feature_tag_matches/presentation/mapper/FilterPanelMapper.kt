/*
 * Turns the filter state and loaded filter data of the team and tournament match screens into
 * selector panels, each with a title showing the current choice and a list of selectable items.
 * The two public entry points return null until `filtersData` is present. Then they call up to
 * three private panel builders in a fixed order and drop any builder that returns null because it
 * has nothing to offer. "All" options use an empty id. A selected season that is missing or not
 * found falls back to the first season, so titles and lists stay consistent. Labels are read
 * through `resourceManager`.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.mapper

import com.valvorix.common.common_models.domain.match.MatchTabTournamentSeasonShortModel
import com.valvorix.common.common_models.domain.match.MatchTeamFilters
import com.valvorix.common.common_models.domain.match.MatchTournamentFilters
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterSelectorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterType
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesSelectorUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TabMatchResult
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesScreenState
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TeamMatchesFiltersState
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.FiltersState
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesScreenState

class FilterPanelMapper(private val resourceManager: ResourceManager) {
    /**
     * Flattens a season's rounds into items. Rounds with tours give one BY_TOUR item per tour,
     * with the tour number as id and `roundId` as payload. Rounds without tours give one BY_ROUND
     * item keyed by `roundId`. A null season or null rounds gives an empty list. Example: rounds
     * "Group" (tours 1, 2) and "Final" (no tours) give "Group …" for tour 1, "Group …" for tour 2,
     * then "Final".
     */
    private fun buildRoundFilters(
        tournamentSeason: MatchTabTournamentSeasonShortModel?
    ): List<MatchesFilterItem> =
        tournamentSeason
            ?.rounds
            ?.let { rounds ->
                // With a single round, tour labels are shown without the round name
                val onlyOneRound = rounds.size == 1
                rounds.flatMap { round ->
                    when {
                        // This branch is checked first, so a lone round with no tours yields no
                        // items at all, not a BY_ROUND item.
                        onlyOneRound -> round.tours.map {
                            MatchesFilterItem(
                                id = it.number.toString(),
                                text = it.name,
                                type = MatchesFilterType.BY_TOUR,
                                payload = round.roundId,
                            )
                        }

                        // Tour ids are only tour numbers, so tour 1 of two different rounds gets
                        // the same id. Only `payload` tells them apart.
                        round.tours.isNotEmpty() -> round.tours.map {
                            MatchesFilterItem(
                                id = it.number.toString(),
                                text = "${round.roundName} ${it.name}",
                                type = MatchesFilterType.BY_TOUR,
                                payload = round.roundId,
                            )
                        }

                        else -> listOf(
                            MatchesFilterItem(
                                id = round.roundId,
                                text = round.roundName,
                                type = MatchesFilterType.BY_ROUND
                            )
                        )
                    }
                }
            }.orEmpty()

    /**
     * An empty `filteredTeamsIds` means no restriction. Otherwise only the listed teams are kept,
     * in the season's own order.
     */
    private fun buildTeamFilters(
        tournamentSeason: MatchTabTournamentSeasonShortModel?,
        filtersState: FiltersState
    ): List<MatchesFilterItem> =
        tournamentSeason
            ?.teams
            ?.filter { filtersState.filteredTeamsIds.isEmpty() || it.id in filtersState.filteredTeamsIds }
            ?.map {
                MatchesFilterItem(
                    id = it.id,
                    text = it.name,
                    type = MatchesFilterType.BY_TEAM,
                )
            }.orEmpty()

    /**
     * `when` covers every `TabMatchResult` value, so adding a value fails to compile until a label
     * is added here.
     */
    private fun resultLabel(result: TabMatchResult): String = when (result) {
        TabMatchResult.WIN -> resourceManager.getString(R.string.win)
        TabMatchResult.DRAW -> resourceManager.getString(R.string.draw)
        TabMatchResult.LOST -> resourceManager.getString(R.string.lost)
        TabMatchResult.ALL -> resourceManager.getString(R.string.all_results)
    }

    private fun buildResultPanel(state: TeamMatchesFiltersState): MatchesFilterSelectorUIModel<MatchesFilterItem>? {
        // The result panel is hidden in CALENDAR mode.
        if (state.selectedMode == TabMatchesTimeMode.CALENDAR) return null
        val label = resultLabel(state.tabMatchResultFilter)
        // The title is the label of the current result filter. The item ids are the result names
        // written out, in the order ALL, WIN, LOST, DRAW.
        return MatchesFilterSelectorUIModel(
            title = label,
            availableFilters = listOf(
                MatchesFilterItem("ALL", resultLabel(TabMatchResult.ALL), MatchesFilterType.BY_RESULT),
                MatchesFilterItem("WIN", resultLabel(TabMatchResult.WIN), MatchesFilterType.BY_RESULT),
                MatchesFilterItem("LOST", resultLabel(TabMatchResult.LOST), MatchesFilterType.BY_RESULT),
                MatchesFilterItem("DRAW", resultLabel(TabMatchResult.DRAW), MatchesFilterType.BY_RESULT),
            ),
        )
    }

    private fun buildTeamSeasonPanel(
        state: TeamMatchesFiltersState,
        teamFilters: MatchTeamFilters,
    ): MatchesFilterSelectorUIModel<MatchesFilterItem>? {
        val teamSeasons = teamFilters.teamSeasons
        if (teamSeasons.isEmpty()) return null
        // Team seasons are matched by name. An unmatched or null selected name falls back to the
        // first season, which is safe because the list was checked as non-empty.
        val selectedTeamSeason = teamSeasons.find { it.name == state.selectedTeamSeasonName } ?: teamSeasons.first()
        return MatchesFilterSelectorUIModel(
            title = selectedTeamSeason.name.orEmpty(),
            availableFilters = teamSeasons.map { season ->
                MatchesFilterItem(
                    id = season.name,
                    text = season.name,
                    type = MatchesFilterType.BY_SEASON,
                )
            },
        )
    }

    private fun buildTournamentSeasonPanel(
        state: FiltersState,
        tournamentFilters: MatchTournamentFilters,
    ): MatchesFilterSelectorUIModel<MatchesFilterItem>? {
        val seasons = tournamentFilters.seasons
        if (seasons.isEmpty()) return null
        // Tournament seasons are matched by id rather than name, with the same first-season
        // fallback.
        val selectedSeason = seasons.find { it.id == state.selectedSeasonId } ?: seasons.first()
        return MatchesFilterSelectorUIModel(
            title = selectedSeason.name.orEmpty(),
            availableFilters = seasons.map { season ->
                MatchesFilterItem(
                    id = season.id,
                    text = season.name,
                    type = MatchesFilterType.BY_SEASON,
                )
            },
        )
    }

    private fun buildTeamPanel(
        state: FiltersState,
        tournamentFilters: MatchTournamentFilters,
    ): MatchesFilterSelectorUIModel<MatchesFilterItem>? {
        // Resolves the season the same way as `buildTournamentSeasonPanel`, so the team list
        // belongs to the season shown there.
        val season = tournamentFilters.seasons.find { it.id == state.selectedSeasonId }
            ?: tournamentFilters.seasons.firstOrNull()
        // No panel is built when there are no seasons or the resolved season has no teams.
        if (season?.teams.isNullOrEmpty()) return null
        // The title looks up `selectedTeamId` in the season's full team list, not in the list
        // narrowed by `filteredTeamsIds`. An unknown id falls back to the "all teams" label.
        val currentTeamText = season?.teams?.find { it.id == state.selectedTeamId }?.name
        val teamFilterItems = buildTeamFilters(season, state)
        return MatchesFilterSelectorUIModel(
            title = currentTeamText ?: resourceManager.getString(R.string.all_teams),
            availableFilters = listOf(
                MatchesFilterItem(
                    id = "",
                    text = resourceManager.getString(R.string.all_teams),
                    type = MatchesFilterType.BY_TEAM,
                )
            ) + teamFilterItems,
        )
    }

    private fun buildRoundPanel(
        state: FiltersState,
        tournamentFilters: MatchTournamentFilters,
    ): MatchesFilterSelectorUIModel<MatchesFilterItem>? {
        // Uses the same season resolution as the season and team panels.
        val season = tournamentFilters.seasons.find { it.id == state.selectedSeasonId }
            ?: tournamentFilters.seasons.firstOrNull()
        if (season?.rounds.isNullOrEmpty()) return null
        val roundFilterItems = buildRoundFilters(season)
        // The tour is matched by comparing tour numbers as strings. If several rounds share a tour
        // number, the first round in order wins. Example: `tourNumber` 2 with rounds A and B both
        // having tour 2 gives A's label.
        val currentTourText = roundFilterItems
            .filter { it.type == MatchesFilterType.BY_TOUR }
            .find { it.id == state.tourNumber?.toString() }
            ?.text
        // The round name is used only when no tour matched. The title's order of preference is
        // tour label, then round name, then "all rounds".
        val currentRoundText = if (currentTourText == null) {
            season?.rounds?.find { it.roundId == state.selectedRoundId }?.roundName
        } else {
            null
        }
        val text = currentTourText ?: currentRoundText ?: resourceManager.getString(R.string.all_rounds)
        return MatchesFilterSelectorUIModel(
            title = text,
            availableFilters = listOf(
                MatchesFilterItem(
                    id = "",
                    text = resourceManager.getString(R.string.all_rounds),
                    type = MatchesFilterType.BY_ROUND,
                )
            ) + roundFilterItems,
        )
    }

    private fun buildTournamentPanel(
        state: TeamMatchesFiltersState,
        teamFilters: MatchTeamFilters,
    ): MatchesFilterSelectorUIModel<MatchesFilterItem>? {
        // Resolves the team season by name, falling back to the first one. With no team seasons
        // the id list below is empty, so no panel is built.
        val selectedTeamSeason = teamFilters.teamSeasons.find { it.name == state.selectedTeamSeasonName }
            ?: teamFilters.teamSeasons.firstOrNull()
        val teamSeasonTournamentIds = selectedTeamSeason?.seasons?.map { it.tournamentId } ?: emptyList()
        // Only tournaments referenced by the selected team season's seasons are offered, and they
        // keep the order of `teamFilters.tournaments`.
        val tournaments = teamFilters.tournaments.filter { it.id in teamSeasonTournamentIds }
        if (tournaments.isEmpty()) return null
        return MatchesFilterSelectorUIModel(
            title = tournaments.find { it.id == state.selectedTournamentId }?.name
                ?: resourceManager.getString(R.string.all_tournaments),
            availableFilters = listOf(
                MatchesFilterItem(
                    id = "",
                    text = resourceManager.getString(R.string.all_tournaments),
                    type = MatchesFilterType.BY_TOURNAMENT,
                )
            ) + tournaments.map { tournament ->
                MatchesFilterItem(
                    id = tournament.id,
                    text = tournament.name,
                    type = MatchesFilterType.BY_TOURNAMENT,
                )
            },
        )
    }

    /**
     * Panels appear in the order season, tournament, result, and any of them can be missing. The
     * list can end up empty when data exists but every builder returns null.
     */
    fun teamFilterPanel(state: TagTeamMatchesScreenState): MatchesSelectorUIModel<MatchesFilterSelectorUIModel<MatchesFilterItem>>? {
        val teamFilters = state.filtersState.filtersData ?: return null
        return MatchesSelectorUIModel(
            itemId = "team_filter_panel_item_id",
            selectorItems = listOfNotNull(
                buildTeamSeasonPanel(state.filtersState, teamFilters),
                buildTournamentPanel(state.filtersState, teamFilters),
                buildResultPanel(state.filtersState),
            )
        )
    }

    /**
     * Panels appear in the order season, round, team. Each builder resolves the same season from
     * `selectedSeasonId`.
     */
    fun tournamentFilterPanel(state: TagTournamentMatchesScreenState): MatchesSelectorUIModel<MatchesFilterSelectorUIModel<MatchesFilterItem>>? {
        val tournamentFilters = state.filtersState.filtersData ?: return null
        return MatchesSelectorUIModel(
            itemId = "tournament_filter_panel_item_id",
            selectorItems = listOfNotNull(
                buildTournamentSeasonPanel(state.filtersState, tournamentFilters),
                buildRoundPanel(state.filtersState, tournamentFilters),
                buildTeamPanel(state.filtersState, tournamentFilters),
            )
        )
    }
}
