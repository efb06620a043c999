package com.valvorix.common.common_models.domain.match_new

/**
 * One side of a match: team id, logo and display name.
 */
data class MatchTeam(
    val id: String,
    val logo: String,
    val name: String,
)
