/*
 * Implements SuspendedMatchesLoader by returning what the repository gives for matches saved to
 * the calendar; it takes no input.
 */
package com.valvorix.common.common_bl.matches.domain.impl

import com.valvorix.common.common_bl.matches.domain.MatchRepository
import com.valvorix.common.common_bl.matches.domain.SuspendedMatchesLoader

class MatchLoaderImpl(private val repository: MatchRepository) : SuspendedMatchesLoader {
    override suspend fun loadSuspendedMatches() =
        repository.getMatchesSavedToCalendar()
}
