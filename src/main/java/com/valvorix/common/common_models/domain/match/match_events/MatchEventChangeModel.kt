/*
 * Describes a substitution, both as a match event and as a feed item, pairing the player who left
 * with the one who joined. Unlike the card and goal models, its description is the joining
 * player's id.
 */
package com.valvorix.common.common_models.domain.match.match_events

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.match.TeamSide
import java.util.UUID

data class MatchEventChangeModel(
    val mainEvent: Boolean = false,
    override val id: String = UUID.randomUUID().toString(),
    val image: String,
    val minute: Int,
    val stoppageMin: Int?,
    val teamSide: TeamSide,
    val playerLeft: MatchEventPlayerChangeModel,
    val playerJoined: MatchEventPlayerChangeModel
) : FeedItem(id), MatchEvent {
    override val description: String
        get() = playerJoined.id
}
