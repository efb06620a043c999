/*
 * Holds the statistics tab's state: season and tournament selector labels, the team's statistics
 * data, top-player rankings with a default limit of 3 and default attributes from
 * PlayerStatAttributeConfig, and separate sort settings for the field-player and goalkeeper
 * tables.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen

import com.valvorix.common.common_models.domain.line_up.LineUpTeam
import com.valvorix.common.common_models.domain.season.SeasonData
import com.valvorix.common.common_models.domain.statistics.PlayerRankingStats
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute

/**
 * It is immutable and changed only through copy. Both sort fields are null until
 * TagSquadViewModel.withStatistics sets them.
 */
data class SquadStatisticScreenState(
    val seasons: List<SeasonData>? = null,
    val seasonSelectorTitle: String? = null,
    val seasonActive: Boolean = false,
    val tournamentSelectorTitle: String? = null,
    val data: LineUpTeam? = null,
    val topPlayersStatsData: PlayerRankingStats? = null,
    val topPlayersStatsLimit: Int = 3,
    val topPlayersStatsAttributes: List<PlayerStatAttribute> = PlayerStatAttributeConfig.INSTANCE.defaultAttributes,
    val fieldPlayersSortData: StatSortDataModel? = null,
    val goalkeepersSortData: StatSortDataModel? = null,
)
