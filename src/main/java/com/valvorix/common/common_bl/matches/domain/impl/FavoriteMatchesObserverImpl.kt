/*
 * Implements MatchListLoader by returning the repository's favorite matches info; it takes no
 * arguments and keeps no state of its own.
 */
package com.valvorix.common.common_bl.matches.domain.impl

import com.valvorix.common.common_bl.matches.domain.MatchListLoader
import com.valvorix.common.common_bl.matches.domain.MatchRepository

class FavoriteMatchesObserverImpl(private val repository: MatchRepository) :
    MatchListLoader {
    override suspend fun loadMatchList() =
        repository.getFavoriteMatchesInfo()
}
