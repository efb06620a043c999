package com.valvorix.common.common_ui.presentation.mapper.table

import com.valvorix.common.common_models.domain.playoff_brackets.PlayoffRoundStages
import com.valvorix.common.common_models.domain.table.TableGroup
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_models.domain.table.TableRegularModel
import com.valvorix.common.common_models.domain.table.TableStageType
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersState

/**
 * Finds the table stage, group, regular table or playoff round that contains a team.
 */
class TeamTableStageFinder {

    /**
     * A null teamStatId matches only entries whose teamStatId is also null.
     */
    private fun findRegularWithTeam(stage: TableModel, teamStatId: String?): TableRegularModel? =
        stage.regulars?.find { regular -> regular.allMatches.any { it.teamStatId == teamStatId } }

    /**
     * A null teamStatId matches only teams whose teamStatId is also null.
     */
    fun findGroupWithTeam(stage: TableModel, teamStatId: String?): TableGroup? =
        stage.groups?.find { group -> group.teams.any { it.teamStatId == teamStatId } }

    /**
     * Returns the last playoff round with the team, or the last round when none has it.
     */
    fun findPlayoffRoundWithTeam(stage: TableModel, teamStatId: String?): PlayoffRoundStages? =
        stage.playoffRounds?.findLast { round -> round.hasTeam(teamStatId) } ?: stage.playoffRounds?.last()

    private fun PlayoffRoundStages.hasTeam(teamStatId: String?): Boolean =
        duels.any { duel -> duel.firstTeam?.statId == teamStatId || duel.secondTeam?.statId == teamStatId }

    /**
     * Returns the last stage in [stages] that contains a group, regular, or playoff-round entry
     * for [teamStatId], defaulting to the last stage if none match.
     */
    fun findStageForTeam(stages: List<TableModel>, teamStatId: String?): TableModel = stages
        .findLast { stage ->
            findGroupWithTeam(stage, teamStatId) != null ||
                findRegularWithTeam(stage, teamStatId) != null ||
                stage.playoffRounds?.any { round -> round.hasTeam(teamStatId) } == true
        } ?: stages.last()

    /**
     * Returns the filter state pre-selecting the stage, group/round containing the team,
     * or null if the stage yields no usable filter.
     */
    fun filtersFor(
        stage: TableModel?,
        tableFiltersState: TableFiltersState,
        teamStatId: String?
    ): TableFiltersState? {
        // A null stage yields no filter, the same as a stage where the team is not found.
        stage ?: return null
        // Stage types other than GROUP, REGULAR and PLAYOFF never produce a filter.
        return when (stage.stageType) {
            TableStageType.GROUP -> findGroupWithTeam(stage, teamStatId)?.let { group ->
                tableFiltersState.copy(
                    selectedStage = stage.stageName,
                    selectedGroup = group.groupName
                )
            }
            // A regular stage has no sub-selection, so only the stage name is set once the team is
            // found.
            TableStageType.REGULAR -> if (findRegularWithTeam(stage, teamStatId) != null) {
                tableFiltersState.copy(selectedStage = stage.stageName)
            } else {
                null
            }
            // findPlayoffRoundWithTeam falls back to the last round, so this sets a round even
            // when the team plays in none. It gives null only when the stage has no playoff
            // rounds.
            TableStageType.PLAYOFF -> findPlayoffRoundWithTeam(stage, teamStatId)?.let { round ->
                tableFiltersState.copy(
                    selectedStage = stage.stageName,
                    selectedRoundId = round.roundId
                )
            }
            else -> null
        }
    }
}
