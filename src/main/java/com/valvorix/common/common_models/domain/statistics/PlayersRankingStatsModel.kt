package com.valvorix.common.common_models.domain.statistics

/**
 * Player entries for one attribute; each PlayerStatModel also carries its own statAttribute.
 */
data class PlayersRankingStatsModel(
    val statAttribute: PlayerStatAttribute,
    val players: List<PlayerStatModel>
)
