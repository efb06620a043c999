/*
 * Holds the selected playoff round id and the ids currently expanded.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.state

data class MatchTablePlayoffState(
    val selectedRoundId: String = "",
    val expandedIds: List<String> = emptyList(),
)
