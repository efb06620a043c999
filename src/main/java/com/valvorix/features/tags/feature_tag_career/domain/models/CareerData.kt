/*
 * Holds a person's playing position, their club, national and coaching career periods, and an
 * optional profile feed item, with no logic of its own.
 */
package com.valvorix.features.tags.feature_tag_career.domain.models

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.career.CareerPeriod
import com.valvorix.common.common_models.domain.match.PlayersPosition

class CareerData(
    val position: PlayersPosition,
    val careerPeriodsClub: List<CareerPeriod>,
    val careerPeriodsNational: List<CareerPeriod>,
    val careerPeriodsCoach: List<CareerPeriod>,
    val playerInfo: FeedItem?
)
