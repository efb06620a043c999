package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.InitialLoadData
import com.valvorix.common.common_models.domain.OperationResult

/**
 * Aggregated state for initial feed load operations.
 *
 * @property content Main feed content data
 * @property personDataWithKeyStatistic Person data with key statistics
 * @property teamPlayersRankingStats Team players ranking statistics
 * @property tournamentPlayersRankingStats Tournament players ranking statistics
 * @property transfers Player transfers information
 * @property teaserMatches Match teasers for display
 * @property teamInformation Team information
 * @property playerLastMatchStats Player statistics for the last match
 */
data class DataModel(
    val content: InitialLoadData,
    val personDataWithKeyStatistic: OperationResult<*>,
    val teamPlayersRankingStats: OperationResult<*>,
    val tournamentPlayersRankingStats: OperationResult<*>,
    val transfers: OperationResult<*>,
    val teaserMatches: OperationResult<*>,
    val teamInformation: OperationResult<*>,
    val playerLastMatchStats: OperationResult<*>,
)
