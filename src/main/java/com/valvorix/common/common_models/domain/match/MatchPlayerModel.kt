/*
 * Describes one player in a match as a feed item, with names from two sources, a number, a
 * position and a team side.
 */
package com.valvorix.common.common_models.domain.match

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.line_up.PersonNameDataModel

/**
 * Passes id to FeedItem. The line-up role defaults to ELSE, events to an empty list, coordinates
 * to null and side to HOME.
 */
data class MatchPlayerModel(
    override val id: String,
    val tagId: String,
    val image: String,
    val nameFromStat: PersonNameDataModel,
    val nameFromTag: PersonNameDataModel,
    val countryFlag: String,
    val playerLineUp: PlayerLineUp = PlayerLineUp.ELSE,
    val playerEvents: List<Any> = emptyList(),
    val playerNumber: String,
    val playersPosition: PlayersPosition?,
    val playerCoordinates: MatchPair? = null,
    val teamSide: TeamSide = TeamSide.HOME,
) : FeedItem(id)
