/*
 * Describes one penalty taken after a match ends: the taker's names, tag, icons, side, minute and
 * whether it was scored. It is both a match event and a feed item.
 */
package com.valvorix.common.common_models.domain.match.match_events

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.line_up.PersonNameDataModel
import com.valvorix.common.common_models.domain.match.TeamSide
import java.util.UUID

/**
 * FeedItem gets a fresh random UUID for each instance, not id.
 */
data class MatchEventPenaltyAfterEndGame(
    override val id: String,
    val player: String,
    val playerTagId: String,
    val image: String,
    val teamSide: TeamSide,
    val goal: Boolean,
    val minute: Int,
    val stoppageMin: Int?,
    val nameFromTag: PersonNameDataModel,
    val nameFromStat: PersonNameDataModel,
    val playerIcon: String,
) : MatchEvent, FeedItem(UUID.randomUUID().toString()) {
    override val description: String
        get() = player
}
