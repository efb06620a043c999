/*
 * Describes a goal, both as a match event and as a feed item, with flags for an own goal and a
 * penalty. The scorer and assist names each come in a tag form and a stat form, and the
 * description is the player string.
 */
package com.valvorix.common.common_models.domain.match.match_events

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.line_up.PersonNameDataModel
import com.valvorix.common.common_models.domain.match.TeamSide
import java.util.UUID

/**
 * Unlike in the card and substitution models, stoppageMin here is a non-null Int, so a value must
 * be passed even when there is no added time.
 */
data class MatchEventGoalModel(
    val mainEvent: Boolean = false,
    override val id: String = UUID.randomUUID().toString(),
    val player: String,
    val playerTagId: String,
    val image: String,
    val minute: Int,
    val stoppageMin: Int,
    val teamSide: TeamSide,
    val ownGoal: Boolean,
    val penalty: Boolean,
    val assistNameFromTag: PersonNameDataModel,
    val assistNameFromStat: PersonNameDataModel,
    val nameFromTag: PersonNameDataModel,
    val nameFromStat: PersonNameDataModel,
    val playerIcon: String
) : FeedItem(id), MatchEvent {
    override val description: String
        get() = player
}
