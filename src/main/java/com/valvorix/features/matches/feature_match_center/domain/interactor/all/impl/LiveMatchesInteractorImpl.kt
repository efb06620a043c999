/*
 * Marks the swipe menu as already shown by writing true to the repository flag, which
 * CheckShouldShowSwipeMenuInteractorImpl then reads back as false.
 */
package com.valvorix.features.matches.feature_match_center.domain.interactor.all.impl

import com.valvorix.features.matches.feature_match_center.domain.interactor.MatchInteractor
import com.valvorix.features.matches.feature_match_center.domain.repository.MatchRepository

class LiveMatchesInteractorImpl(private val matchesRepository: MatchRepository) : MatchInteractor {

    override suspend fun load() =
        matchesRepository.setShownSwipeMenuFlag(true)
}
