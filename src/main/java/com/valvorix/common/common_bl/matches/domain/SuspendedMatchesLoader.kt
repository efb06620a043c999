/*
 * Suspending load with no input returning a list of CalendarMatchData, the type CalendarMatchSaver
 * takes one at a time.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.calendar.CalendarMatchData


interface SuspendedMatchesLoader {

    suspend fun loadSuspendedMatches(): OperationResult<List<CalendarMatchData>>
}
