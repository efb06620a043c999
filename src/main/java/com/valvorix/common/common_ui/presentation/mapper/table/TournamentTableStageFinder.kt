/*
 * Picks the current stage of a tournament table and turns it into a pre-selected filter state.
 * buildStage chooses a stage by its start and end dates against the device clock, then findFilters
 * copies the given filter state with that stage and, by stage type, its first group or its current
 * playoff round. Rounds are chosen with the same running, else last started, else first rule as
 * stages, and dates are parsed by DateParser, where an unparseable date counts as missing.
 */
package com.valvorix.common.common_ui.presentation.mapper.table

import com.valvorix.common.common_models.domain.playoff_brackets.PlayoffRoundStages
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_models.domain.table.TableStageType
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersState
import com.valvorix.common.common_utils.date.DateParser

/**
 * Finds the stage and playoff round a tournament is playing now; the tournament counterpart of
 * [TeamTableStageFinder], which looks for a team instead.
 */
class TournamentTableStageFinder(
    private val dateFormat: DateParser,
) {

    /**
     * The stage running now; when none is, the last stage that has started; when none has, the
     * first stage. An empty table gives null.
     */
    fun buildStage(table: List<TableModel>): TableModel? =
        table.firstOrNull { isNow(it.stageStartDate, it.stageEndDate) }
            ?: table.lastOrNull { hasStarted(it.stageStartDate) }
            ?: table.firstOrNull()

    /**
     * The filter state pre-selecting [stage] and, inside it, the first group or the current
     * playoff round; null when there is no stage or its type has no filter.
     */
    fun findFilters(stage: TableModel?, tableFiltersState: TableFiltersState): TableFiltersState? {
        // Without a stage there is nothing to pre-select.
        stage ?: return null
        return when (stage.stageType) {
            // A group stage selects its first group; a null or empty group list sets selectedGroup
            // to null, clearing any group the given state had.
            TableStageType.GROUP -> tableFiltersState.copy(
                selectedStage = stage.stageName,
                selectedGroup = stage.groups?.firstOrNull()?.groupName,
            )
            // A regular stage sets only the stage, and every other field is kept from the given
            // state.
            TableStageType.REGULAR -> tableFiltersState.copy(selectedStage = stage.stageName)
            // A playoff stage with no rounds gives null, not a state that selects only the stage.
            TableStageType.PLAYOFF -> findPlayoffRound(stage)?.let { round ->
                tableFiltersState.copy(
                    selectedStage = stage.stageName,
                    selectedRoundId = round.roundId,
                )
            }
            else -> null
        }
    }

    /**
     * The round running now, else the last round that has started, else the first round.
     */
    private fun findPlayoffRound(stage: TableModel): PlayoffRoundStages? {
        // Null rounds give null, and an empty list also ends in null.
        val rounds = stage.playoffRounds ?: return null
        // With rounds starting on days 1, 10 and 20, where the day-10 round ended on day 14, on
        // day 15 none is running, so the day-10 round is chosen as the last one that started.
        return rounds.firstOrNull { isNow(it.startDate, it.endDate) }
            ?: rounds.lastOrNull { hasStarted(it.startDate) }
            ?: rounds.firstOrNull()
    }

    /**
     * A date that does not parse counts as missing, so the range is not running.
     */
    private fun isNow(start: String, end: String): Boolean {
        // If either date fails to parse, the range does not count as running.
        val startMs = dateFormat.parseToTimeMs(start) ?: return false
        val endMs = dateFormat.parseToTimeMs(end) ?: return false
        // Both ends are inclusive, and an end before the start gives an empty range, which is
        // never running.
        return System.currentTimeMillis() in startMs..endMs
    }

    /**
     * An unparseable start counts as not started, so such a stage or round can only be chosen by
     * the first-item fallback.
     */
    private fun hasStarted(start: String): Boolean =
        dateFormat.parseToTimeMs(start)?.let { it <= System.currentTimeMillis() } ?: false
}
