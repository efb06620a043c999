/*
 * One player's value for a stat attribute, with logos, a name, the value as text, and an optional
 * rank.
 */
package com.valvorix.common.common_models.domain.statistics

data class PlayerStatValue(
    val tagId: String,
    val tagObjectId: String,
    val playerLogo: String,
    val playerName: String,
    val teamLogo: String,
    val statValue: String,
    val statAttribute: PlayerStatAttribute,
    val rank: Int?
)
