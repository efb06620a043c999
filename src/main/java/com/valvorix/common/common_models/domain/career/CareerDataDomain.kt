/*
 * A career: the position plus three separate lists of CareerPeriod, for club, national team and
 * coaching.
 */
package com.valvorix.common.common_models.domain.career

import com.valvorix.common.common_models.domain.match.PlayersPosition

data class CareerDataDomain(
    val position: PlayersPosition,
    val careerPeriodsClub: List<CareerPeriod>,
    val careerPeriodsNational: List<CareerPeriod>,
    val careerPeriodsCoach: List<CareerPeriod>,
)
