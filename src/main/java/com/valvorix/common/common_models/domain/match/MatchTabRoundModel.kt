package com.valvorix.common.common_models.domain.match

/**
 * A round of a tournament season with its tours, in the order the server gives.
 */
data class MatchTabRoundModel(
    val roundId: String,
    val roundName: String,
    val tours: List<MatchTabTourModel>,
)
