package com.valvorix.features.tags.feature_tag_career.domain.models

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.match.PlayersPosition

/**
 * Career period lists are untyped. playerInfo is nullable, so readers must handle its absence.
 */
class CareerData(
    val position: PlayersPosition,
    val careerPeriodsClub: List<Any>,
    val careerPeriodsNational: List<Any>,
    val careerPeriodsCoach: List<Any>,
    val playerInfo: FeedItem?
)
