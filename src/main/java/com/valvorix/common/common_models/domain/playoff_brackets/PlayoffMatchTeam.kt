/*
 * Identifies one side of a playoff match by ids, name and icon.
 */
package com.valvorix.common.common_models.domain.playoff_brackets

data class PlayoffMatchTeam(
    val statId: String,
    val tagId: String,
    val name: String,
    val icon: String
)
