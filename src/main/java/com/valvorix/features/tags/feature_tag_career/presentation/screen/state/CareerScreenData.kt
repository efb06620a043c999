/*
 * Holds the career screen's loaded inputs: an optional ad feed item, the player's position and
 * person type, and untyped lists for positions, club, national-team and coaching periods, and
 * injuries.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.player.FootballPersonType

/**
 * Every field has a default, so CareerScreenData() is an empty state with no ad, FORWARD position
 * and UNKNOWN person type.
 */
data class CareerScreenData(
    val adModel: FeedItem? = null,
    val playersPosition: PlayersPosition = PlayersPosition.FORWARD,
    val personType: FootballPersonType = FootballPersonType.UNKNOWN,
    val playerPositions: List<Any> = emptyList(),
    val careerPeriodsClub: List<Any> = emptyList(),
    val careerPeriodsNational: List<Any> = emptyList(),
    val careerPeriodsCoach: List<Any> = emptyList(),
    val playerInjuries: List<Any> = emptyList(),
)
