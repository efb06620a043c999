/*
 * Holds one tournament stage: its type, its name, its start and end dates as strings, and nullable
 * lists of groups, playoff rounds and regular tables. It also holds an optional set of legends and
 * an optional set of rank changes. Qualifications are themselves TableModel instances, so stages
 * can nest inside one another.
 */
package com.valvorix.common.common_models.domain.table

import com.valvorix.common.common_models.domain.playoff_brackets.PlayoffRoundStages

data class TableModel(
    val stageType: TableStageType,
    val stageName: String,
    val stageEndDate: String,
    val stageStartDate: String,
    val groups: List<TableGroup>? = null,
    val qualifications: List<TableModel>?  = null,
    val playoffRounds: List<PlayoffRoundStages>?  = null,
    val regulars: List<TableRegularModel>?  = null,
    val tournamentsLegends: Set<TournamentLegend>? =null,
    val rankChanges: Set<TableRankChange>? =null,
) {
    /**
     * True when at least one of the four content lists is non-null and non-empty. Legends and rank
     * changes are not counted, so a stage that has only those reports false.
     */
    fun hasItems() = !groups.isNullOrEmpty() ||
            !qualifications.isNullOrEmpty() ||
            !regulars.isNullOrEmpty() ||
            !playoffRounds.isNullOrEmpty()
}
