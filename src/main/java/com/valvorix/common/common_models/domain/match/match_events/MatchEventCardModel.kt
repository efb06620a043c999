/*
 * Describes a card shown to a player, both as a match event and as a feed item. By default it is
 * not a main event and gets a random UUID id. Its description is the player string.
 */
package com.valvorix.common.common_models.domain.match.match_events

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.line_up.PersonNameDataModel
import com.valvorix.common.common_models.domain.match.PlayerCard
import com.valvorix.common.common_models.domain.match.TeamSide
import java.util.UUID

/**
 * The player's name comes in two forms, one from the tag and one from stats. Only stoppageMin may
 * be null.
 */
data class MatchEventCardModel(
    val mainEvent: Boolean = false,
    override val id: String = UUID.randomUUID().toString(),
    val player: String,
    val playerTagId: String,
    val image: String,
    val minute: Int,
    val stoppageMin: Int?,
    val card: PlayerCard,
    val teamSide: TeamSide,
    val playerIcon: String,
    val nameFromTag: PersonNameDataModel,
    val nameFromStat: PersonNameDataModel
) : FeedItem(id), MatchEvent {
    override val description: String
        get() = player
}
