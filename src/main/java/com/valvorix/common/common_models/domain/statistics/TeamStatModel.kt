/*
 * Pairs one team's logo, name and text-form stat value with a stat attribute and a nullable rank.
 */
package com.valvorix.common.common_models.domain.statistics

data class TeamStatModel(
    val tagId: String,
    val tagObjectId: String,
    val teamLogo: String,
    val teamName: String,
    val statValue: String,
    val statAttribute: TeamStatAttribute,
    val rank: Int?,
)
