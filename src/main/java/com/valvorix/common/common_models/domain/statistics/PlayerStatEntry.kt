package com.valvorix.common.common_models.domain.statistics

/**
 * Player entries for one attribute; each PlayerStatValue also carries its own statAttribute.
 */
data class PlayerStatEntry(
    val statAttribute: PlayerStatAttribute,
    val players: List<PlayerStatValue>
)
