/*
 * Implements MatchStatisticsLoader by passing the match id as matchIdOrHru to the repository's
 * short-info lookup and returning its result.
 */
package com.valvorix.common.common_bl.matches.domain.impl

import com.valvorix.common.common_bl.matches.domain.MatchRepository
import com.valvorix.common.common_bl.matches.domain.MatchStatisticsLoader

class MatchGetterImpl(private val repository: MatchRepository) : MatchStatisticsLoader {
    override suspend fun loadMatchStatistics(matchId: String) =
        repository.getMatchShortInfo(matchIdOrHru = matchId)
}
