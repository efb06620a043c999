/*
 * Describes an injury, both as a match event and as a feed item, and uses the player string as its
 * description.
 */
package com.valvorix.common.common_models.domain.match.match_events

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.line_up.PersonNameDataModel
import com.valvorix.common.common_models.domain.match.TeamSide
import java.util.UUID

/**
 * Unlike the other event models, id has no default and mainEvent comes after minute, so callers
 * must pass id explicitly.
 */
data class MatchEventInjureModel(
    override val id: String,
    val player: String,
    val image: String,
    val minute: Int,
    val mainEvent: Boolean = false,
    val teamSide: TeamSide,
    val nameFromTag: PersonNameDataModel,
    val nameFromStat: PersonNameDataModel,
    val playerIcon: String
) : FeedItem(UUID.randomUUID().toString()), MatchEvent {
    override val description: String
        get() = player
}
