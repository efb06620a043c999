package com.valvorix.common.common_models.domain.statistics

import com.valvorix.common.common_models.domain.match.PlayersPosition

/**
 * A person's stats match by match; position may be null, name cannot.
 */
data class MatchesStatsData(
    val position: PlayersPosition?,
    val name: String,
    val matches: List<PlayerMatchStats>,
)
