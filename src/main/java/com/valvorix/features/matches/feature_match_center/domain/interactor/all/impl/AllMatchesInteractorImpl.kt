/*
 * Loads tournaments with their matches for one day by formatting the Long date as a year-month-day
 * string through DateTimeUIUtils and adding the device time-zone offset before calling the
 * repository.
 */
package com.valvorix.features.matches.feature_match_center.domain.interactor.all.impl

import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.GetAllMatchesInteractor
import com.valvorix.features.matches.feature_match_center.domain.repository.MatchRepository

class AllMatchesInteractorImpl(private val matchesRepository: MatchRepository) : GetAllMatchesInteractor {

    /**
     * A null type is passed on unchanged to the repository.
     */
    override suspend fun execute(date: Long, type: MatchState?) =
        matchesRepository.loadTournamentsWithMatches(DateTimeUIUtils.formatYearWithMonthWithDay(date), DateTimeUIUtils.getTimeZoneOffset(), type)
}
