/*
 * Holds a named regular-season table with separate away, home and combined lists of team rows.
 */
package com.valvorix.common.common_models.domain.table

data class TableRegularModel(
    val name: String,
    val awayMatches: List<TableTeamItemModel>,
    val homeMatches: List<TableTeamItemModel>,
    val allMatches: List<TableTeamItemModel>,
) {
    /**
     * Checks only allMatches; the home and away lists are not consulted.
     */
    fun hasMatches(): Boolean = allMatches.isNotEmpty()
}
