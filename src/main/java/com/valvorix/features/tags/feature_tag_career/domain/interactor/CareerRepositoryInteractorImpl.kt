/*
 * Implements CareerRefreshInteractor by passing the id to CareerRepository.fetchCareer and
 * returning its OperationResult of PlayerInjury items unchanged; no dispatcher switch or mapping
 * happens here.
 */
package com.valvorix.features.tags.feature_tag_career.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.player.PlayerInjury
import com.valvorix.features.tags.feature_tag_career.domain.repository.CareerRepository

internal class CareerRepositoryInteractorImpl(
    private val repository: CareerRepository,
) : CareerRefreshInteractor {

    override suspend fun refreshCareer(id: String): OperationResult<List<PlayerInjury>> {
        return repository.fetchCareer(id = id)
    }

}
