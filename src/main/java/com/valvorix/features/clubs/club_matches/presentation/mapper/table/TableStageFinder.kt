/*
 * Chooses which table stage the club matches screen opens on by searching the tables for the
 * screen's team id (objectId). updateSelectionForTeam walks the table models in order. Within each
 * model it tries the regular tables, then the groups, then the playoff rounds, using the three
 * find helpers. The first hit returns a new screen state with that model as currentStage and the
 * matching filter or playoff selection set.
 */
package com.valvorix.features.clubs.club_matches.presentation.mapper.table

import com.valvorix.common.common_models.domain.playoff_brackets.PlayoffRoundStages
import com.valvorix.common.common_models.domain.table.TableGroup
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_models.domain.table.TableRegularModel
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState

class TableStageFinder {
    // Selects the first table stage in which the screen's team takes part
    internal fun updateSelectionForTeam(
        screenState: ClubMatchesScreenState
    ): ClubMatchesScreenState {
        val tableState = screenState.tableState
        // Returns from inside forEach on the first match, so later table models are never checked.
        // The regular branch sets only the stage name and the group branch also sets the group
        // name. The playoff branch sets the round id but leaves selectedStage as it was.
        tableState.table.forEach { tableModel ->
            findGroupContaining(tableModel, screenState.objectId)?.let {
                return screenState.copy(
                    tableState = tableState.copy(
                        currentStage = tableModel,
                        tableFiltersState = tableState.tableFiltersState.copy(
                            selectedStage = tableModel.stageName,
                        ),
                    )
                )
            }
            findStageContaining(tableModel, screenState.objectId)?.let { stage ->
                return screenState.copy(
                    tableState = tableState.copy(
                        currentStage = tableModel,
                        tableFiltersState = tableState.tableFiltersState.copy(
                            selectedStage = tableModel.stageName,
                            selectedGroup = stage.groupName
                        )
                    )
                )
            }
            findPlayoffBracketContaining(tableModel, screenState.objectId)?.let { bracket ->
                return screenState.copy(
                    tableState = tableState.copy(
                        currentStage = tableModel,
                        playoffRoundsState = tableState.playoffRoundsState.copy(
                            selectedRoundId = bracket.roundId
                        )
                    )
                )
            }
        }
        // With no match, the state comes back with the same tableState.
        return screenState.copy(tableState = tableState)
    }

    /**
     * With a null id, == also matches entries whose teamStatId is null.
     */
    private fun findGroupContaining(table: TableModel, id: String?): TableRegularModel? =
        table.regulars?.find { regular -> regular.allMatches.any { it.teamStatId == id } }

    fun findStageContaining(table: TableModel, teamId: String?): TableGroup? {
        return table.groups?.find { stage ->
            stage.teams.any { it.teamStatId == teamId }
        }
    }

    fun findPlayoffBracketContaining(
        table: TableModel,
        teamId: String?,
    ): PlayoffRoundStages? {
        // findLast picks the last round in list order that has a duel with the team on either
        // side.
        return table.playoffRounds?.findLast { duel ->
            duel.duels.any { it.firstTeam?.statId == teamId || it.secondTeam?.statId == teamId }
        }
    }
}
