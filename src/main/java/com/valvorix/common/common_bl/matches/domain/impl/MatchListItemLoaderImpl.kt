/*
 * Implements MatchSubscriptionLoader by calling the repository's removeFavoriteMatchData with the
 * given match id and returning whatever that call gives back.
 */
package com.valvorix.common.common_bl.matches.domain.impl

import com.valvorix.common.common_bl.matches.domain.MatchRepository
import com.valvorix.common.common_bl.matches.domain.MatchSubscriptionLoader

class MatchListItemLoaderImpl(private val repository: MatchRepository) :
    MatchSubscriptionLoader {
    override suspend fun loadMatchSubscription(matchId: String) =
        repository.removeFavoriteMatchData(matchId = matchId)
}
