/*
 * The season options to choose from, and the current one, which may be null.
 */
package com.valvorix.common.common_models.domain.statistics

import com.valvorix.common.common_models.domain.season.SeasonOption

data class SeasonStatistics(
    val currentSeason: SeasonOption?,
    val seasons: List<SeasonOption>
)
