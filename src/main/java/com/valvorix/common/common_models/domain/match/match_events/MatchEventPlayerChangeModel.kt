/*
 * Holds one player's ids, names from tag and statistics data, and icon for a player-change event.
 */
package com.valvorix.common.common_models.domain.match.match_events

import com.valvorix.common.common_models.domain.line_up.PersonNameDataModel

data class MatchEventPlayerChangeModel(
    val id: String,
    val tagId: String,
    val nameFromStat: PersonNameDataModel,
    val nameFromTag: PersonNameDataModel,
    val playerIcon: String,
)
