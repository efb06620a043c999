/*
 * Combines optional table and playoff data with tournament ids and a season-not-finished flag.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchTableTabData(
    val tableData: MatchTableData?,
    val playoffData: MatchPlayoffData?,
    val tournamentId: String,
    val tournamentTagId: String,
    val seasonIsNotFinished: Boolean
)
