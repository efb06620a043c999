/*
 * Keeps the raw career data that the career tab builds its list from. The defaults describe the
 * state before anything loads: a forward of unknown person type, every list empty and no feed
 * item.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.career.CareerPeriod
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.player.FootballPersonType
import com.valvorix.common.common_models.domain.player.PlayerInjury
import com.valvorix.common.common_models.domain.player.PlayerPosition

/**
 * The loaded career of a person: club, national team and coaching periods, positions played,
 * injuries and the advertisement shown among them.
 */
data class CareerDataState(
    val position: PlayersPosition = PlayersPosition.FORWARD,
    val personType: FootballPersonType = FootballPersonType.UNKNOWN,
    val positions: List<PlayerPosition> = emptyList(),
    val clubCareers: List<CareerPeriod> = emptyList(),
    val nationalTeamCareers: List<CareerPeriod> = emptyList(),
    val coachCareers: List<CareerPeriod> = emptyList(),
    val injuries: List<PlayerInjury> = emptyList(),
    val feedItem: FeedItem? = null,
) {
    /**
     * Replaces all eight fields in one copy, so nothing from the previous state survives. The
     * result equals a new CareerDataState built from the same arguments. Every argument must be
     * passed, and feedItem may be null.
     */
    fun withLoadedData(
        position: PlayersPosition,
        personType: FootballPersonType,
        positions: List<PlayerPosition>,
        clubCareers: List<CareerPeriod>,
        nationalTeamCareers: List<CareerPeriod>,
        coachCareers: List<CareerPeriod>,
        injuries: List<PlayerInjury>,
        feedItem: FeedItem?,
    ): CareerDataState = copy(
        position = position,
        personType = personType,
        positions = positions,
        clubCareers = clubCareers,
        nationalTeamCareers = nationalTeamCareers,
        coachCareers = coachCareers,
        injuries = injuries,
        feedItem = feedItem,
    )
}
