/*
 * Decides whether the swipe menu should be shown by reading the repository's shown flag and
 * inverting it inside the result.
 */
package com.valvorix.features.matches.feature_match_center.domain.interactor.all.impl

import com.valvorix.common.common_utils.result_api.map
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.AllMatchesInteractor
import com.valvorix.features.matches.feature_match_center.domain.repository.MatchRepository

class CheckShouldShowSwipeMenuInteractorImpl(private val matchesRepository: MatchRepository) : AllMatchesInteractor {

    /**
     * Example: a stored flag of true, meaning already shown, yields false.
     */
    override suspend fun execute() =
        matchesRepository.getShownSwipeMenuFlag().map { !it }
}
