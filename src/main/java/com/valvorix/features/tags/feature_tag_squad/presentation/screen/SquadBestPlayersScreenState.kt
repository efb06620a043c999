/*
 * Holds the immutable state of the best-players screen: available seasons, selector titles,
 * ranking stats, a display limit of three by default, search text and the stat attributes.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen

import com.valvorix.common.common_models.domain.statistics.PlayerRankingStats
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.season.SeasonData

/**
 * Every field has a default, so the no-argument constructor gives the initial state, with
 * attributes taken from PlayerStatAttributeConfig.INSTANCE.allAttributes.
 */
data class SquadBestPlayersScreenState(
    val seasons: List<SeasonData>? = null,
    val seasonSelectorTitle: String? = null,
    val tournamentSelectorTitle: String? = null,
    val playersStats: PlayerRankingStats? = null,
    val playersStatsLimit: Int = 3,
    val searchFieldText: String = "",
    val playersStatAttributes: List<PlayerStatAttribute> = PlayerStatAttributeConfig.INSTANCE.allAttributes
)
