/*
 * Turns table actions into new copies of the immutable ClubMatchesScreenState. Most methods change
 * filter or playoff-round fields inside TableState and then rebuild renderItems through the
 * mapper, so the rows match the new state. Season selections replace the whole filter set and go
 * through the stage finder before the rows are built. updateStageTable stores the season map that
 * both season selections read, so it must run before them. Round navigation moves within
 * currentStage's playoff rounds.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.state

import com.valvorix.common.common_models.domain.season.SeasonOfTournamentShortModel
import com.valvorix.common.common_models.domain.season.TeamSeasonsAndTournaments
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableItem
import com.valvorix.common.common_ui.presentation.ui_model.table.TableNamedItem
import com.valvorix.common.common_ui.presentation.ui_model.table.TableSideUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableTitleItem
import com.valvorix.features.clubs.club_matches.presentation.mapper.table.ClubMatchesTableMapper
import com.valvorix.features.clubs.club_matches.presentation.mapper.table.TableStageFinder

/**
 * The mapper turns a whole screen state into render items. The stage finder locates the screen
 * object's stage, group or playoff bracket.
 */
class TableStateUpdater(
    private val tableUiMapper: ClubMatchesTableMapper,
    private val teamTableStageFinder: TableStageFinder
) {

    fun withItems(state: ClubMatchesScreenState, model: TableItem): ClubMatchesScreenState =
        state.copy(renderItems = state.renderItems.map { it })

    /**
     * When add is true, id is appended to the expanded ids. Otherwise every entry equal to id is
     * removed. Render items are not rebuilt here.
     */
    fun toggleTeam(
        state: ClubMatchesScreenState,
        id: String,
        add: Boolean
    ): ClubMatchesScreenState {
        val updated = if (add) state.tableState.playoffRoundsState.expandedIds + id
        else state.tableState.playoffRoundsState.expandedIds.filterNot { it == id }
        return state.copy(
            tableState = state.tableState.copy(
                playoffRoundsState = state.tableState.playoffRoundsState.copy(expandedIds = updated)
            )
        )
    }

    /**
     * Keeps the current season name and picks the tournament in that season's list whose name
     * matches season's. Stage, group and side reset to null because a fresh TableFiltersState is
     * built. The first table becomes currentStage. Rows are built last so they reflect the
     * finder's adjustment.
     */
    fun selectSeasonAndTable(
        state: ClubMatchesScreenState,
        data: List<TableModel>,
        season: SeasonOfTournamentShortModel?
    ): ClubMatchesScreenState {
        val seasonsAndTournaments = state.tableState.teamSeasonsAndTournaments
        val selectedSeason =
            seasonsAndTournaments?.get(state.tableState.tableFiltersState.selectedSeasonName)
        // If the season name has no entry or no tournament matches, the selected tournament is
        // null.
        val tournamentSeason = selectedSeason?.firstOrNull { it.tournamentName == season?.tournamentName }
        val newState = state.copy(
            tableState = state.tableState.copy(
                currentStage = data.firstOrNull(),
                table = data,
                tableFiltersState = TableFiltersState(
                    selectedSeasonName = state.tableState.tableFiltersState.selectedSeasonName,
                    selectedTournamentName = tournamentSeason?.tournamentName
                )
            )
        )
        val afterUpdate = teamTableStageFinder.updateSelectionForTeam(newState)
        return afterUpdate.copy(renderItems = tableUiMapper.buildItems(afterUpdate))
    }

    /**
     * Only the group changes; season, tournament, stage and side are kept.
     */
    fun selectGroup(
        state: ClubMatchesScreenState,
        group: TableTitleItem
    ): ClubMatchesScreenState {
        val newState = state.copy(
            tableState = state.tableState.copy(
                tableFiltersState = state.tableState.tableFiltersState.copy(
                    selectedGroup = group.title
                )
            )
        )
        return newState.copy(renderItems = tableUiMapper.buildItems(newState))
    }

    /**
     * Example with four rounds: lastIndex is 3, so the range is 0..2. From index 2 this selects
     * index 3. From index 3, from an unknown round (-1), or with no rounds (0 until 0 is empty),
     * the state is returned unchanged.
     */
    fun selectNextRound(state: ClubMatchesScreenState): ClubMatchesScreenState {
        val currentRound = state.tableState.playoffRoundsState.selectedRoundId
        val rounds = state.tableState.currentStage?.playoffRounds
        val idx = rounds?.indexOfFirst { it.roundId == currentRound } ?: -1

        return if (idx in 0 until (rounds?.lastIndex ?: 0)) {
            val next = rounds?.getOrNull(idx + 1)
            if (next != null) withSelectedStage(state, next.roundId) else state
        } else state

    }

    fun selectPreviousRound(state: ClubMatchesScreenState): ClubMatchesScreenState {
        val currentRound = state.tableState.playoffRoundsState.selectedRoundId
        val rounds = state.tableState.currentStage?.playoffRounds
        val idx = rounds?.indexOfFirst { it.roundId == currentRound } ?: -1

        // Index 0 has no earlier round, and -1 means the selected round is not in the list; both
        // leave the state unchanged. From index 2 it moves to index 1.
        return if (idx > 0) {
            val previous = rounds?.getOrNull(idx - 1)
            if (previous != null) withSelectedStage(state, previous.roundId) else state
        } else {
            state
        }
    }

    /**
     * Used by both round-navigation methods. It sets only the round id and rebuilds the rows,
     * leaving currentStage and the filters as they are.
     */
    private fun withSelectedStage(
        state: ClubMatchesScreenState,
        roundId: String
    ): ClubMatchesScreenState {
        val newState = state.copy(
            tableState = state.tableState.copy(
                playoffRoundsState = state.tableState.playoffRoundsState.copy(
                    selectedRoundId = roundId
                )
            )
        )
        val afterRows = newState.copy(renderItems = tableUiMapper.buildItems(newState))
        return afterRows
    }

    /**
     * Rebuilds the rows from the state as it is, without changing any selection.
     */
    fun refreshTable(state: ClubMatchesScreenState): ClubMatchesScreenState =
        state.copy(renderItems = tableUiMapper.buildItems(state))

    /**
     * Only the side filter changes; selectStage is where it is cleared.
     */
    fun selectSide(
        state: ClubMatchesScreenState,
        side: TableSideUIModel
    ): ClubMatchesScreenState {
        val newState = state.copy(
            tableState = state.tableState.copy(
                tableFiltersState = state.tableState.tableFiltersState.copy(
                    selectedSide = side
                )
            )
        )
        return newState.copy(renderItems = tableUiMapper.buildItems(newState))
    }

    /**
     * Unlike selectSeasonAndTable, the season name comes from the argument, and the first
     * tournament listed for it is chosen. That tournament is null if the map lacks the season or
     * its list is empty. The reset, finder and rebuild order is the same.
     */
    fun selectSeason(
        state: ClubMatchesScreenState,
        data: List<TableModel>,
        selectedSeasonName: String
    ): ClubMatchesScreenState {
        val seasonsAndTournaments = state.tableState.teamSeasonsAndTournaments
        val tournamentSeason = seasonsAndTournaments?.get(selectedSeasonName)?.firstOrNull()
        val newState = state.copy(
            tableState = state.tableState.copy(
                currentStage = data.firstOrNull(),
                table = data,
                tableFiltersState = TableFiltersState(
                    selectedSeasonName = selectedSeasonName,
                    selectedTournamentName = tournamentSeason?.tournamentName
                )
            )
        )

        val afterUpdate = teamTableStageFinder.updateSelectionForTeam(newState)
        return afterUpdate.copy(renderItems = tableUiMapper.buildItems(afterUpdate))
    }

    /**
     * Without this map, the tournament lookup in selectSeason and selectSeasonAndTable yields
     * null. Render items are left untouched.
     */
    fun updateStageTable(state: ClubMatchesScreenState, data: TeamSeasonsAndTournaments): ClubMatchesScreenState =
        state.copy(
            tableState = state.tableState.copy(
                teamSeasonsAndTournaments = data.seasonsAndTournaments
            )
        )

    fun selectStage(
        state: ClubMatchesScreenState,
        stage: TableNamedItem
    ): ClubMatchesScreenState {
        // An empty table, or a stage name not found in it, returns the state unchanged.
        val tableContent = state.tableState.table.takeIf { it.isNotEmpty() } ?: return state
        val newStage = tableContent.firstOrNull { it.stageName == stage.name } ?: return state
        // Both lookups search the chosen stage for the screen's objectId, and either result may be
        // null.
        val targetPlayoff = teamTableStageFinder.findPlayoffBracketContaining(newStage, state.objectId)
        val initialRoundId = targetPlayoff?.roundId

        val targetGroup = teamTableStageFinder.findStageContaining(newStage, state.objectId)
        val preselectGroup = targetGroup?.groupName

        // Changing stage clears the side and preselects the found group, or null. It starts on the
        // found bracket's round, falling back to an empty id. Season and tournament filters are
        // kept.
        val newState = state.copy(
            tableState = state.tableState.copy(
                currentStage = newStage,
                tableFiltersState = state.tableState.tableFiltersState.copy(
                    selectedStage = stage.name,
                    selectedGroup = preselectGroup,
                    selectedSide = null
                ),
                playoffRoundsState = state.tableState.playoffRoundsState.copy(
                    selectedRoundId = initialRoundId ?: ""
                )
            )
        )
        val afterRows = newState.copy(renderItems = tableUiMapper.buildItems(newState))
        return afterRows
    }
}
