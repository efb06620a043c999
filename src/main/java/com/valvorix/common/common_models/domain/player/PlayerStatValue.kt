package com.valvorix.common.common_models.domain.player

/**
 * One named statistic of a player in a match; the value is text as the server formats it.
 */
data class PlayerStatValue(
    val name: String,
    val value: String,
)
