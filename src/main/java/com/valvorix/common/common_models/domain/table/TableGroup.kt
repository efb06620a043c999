package com.valvorix.common.common_models.domain.table

/**
 * A named group of a tournament table with its team rows.
 */
data class TableGroup(
    val groupName: String,
    val teams: List<TableTeamItemModel>,
)
