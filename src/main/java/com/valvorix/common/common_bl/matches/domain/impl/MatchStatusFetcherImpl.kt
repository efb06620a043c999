/*
 * Implements MatchEventsLoader by returning the repository's saved-to-device-calendar check for
 * the given match id, with no extra processing.
 */
package com.valvorix.common.common_bl.matches.domain.impl

import com.valvorix.common.common_bl.matches.domain.MatchEventsLoader
import com.valvorix.common.common_bl.matches.domain.MatchRepository

class MatchStatusFetcherImpl(private val repository: MatchRepository) :
    MatchEventsLoader {
    override suspend fun loadMatchEvents(matchId: String) = repository.checkMatchSavedToDeviceCalendar(matchId = matchId)
}
