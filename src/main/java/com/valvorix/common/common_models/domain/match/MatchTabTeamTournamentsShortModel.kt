/*
 * Minimal tournament reference that holds only its id and name.
 */
package com.valvorix.common.common_models.domain.match

data class MatchTabTeamTournamentsShortModel(
    val id: String,
    val name: String
)
