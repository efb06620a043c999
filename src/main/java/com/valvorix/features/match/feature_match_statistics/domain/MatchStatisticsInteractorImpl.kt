/*
 * Implements MatchStatisticsRepository by forwarding the match id to MatchStatisticsSource and
 * returning its result unchanged.
 */
package com.valvorix.features.match.feature_match_statistics.domain

class MatchStatisticsInteractorImpl(
    private val repository: MatchStatisticsSource,
) : MatchStatisticsRepository {

    override suspend fun loadStatistics(matchId: String) = repository.loadMatchStatisticsTabData(id = matchId)

}
