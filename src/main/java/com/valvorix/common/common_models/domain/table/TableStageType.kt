/*
 * Four stage kinds, each matching one of TableModel's content lists: groups, playoffRounds,
 * qualifications or regulars.
 */
package com.valvorix.common.common_models.domain.table

enum class TableStageType {
    GROUP, PLAYOFF, QUALIFICATION, REGULAR
}
