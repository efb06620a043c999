/*
 * Pairs an optional TableModel with a list of team id strings.
 */
package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.table.TableModel

data class MatchHomeTabTableData(
    val tableModel: TableModel?,
    val teamsIds: List<String>
)
