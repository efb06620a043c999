/*
 * Implements CareerFilterInteractor by forwarding the id from filterCareer to
 * CareerRepository.fetchTrophies. It returns that OperationResult of PlayerPositionsData as is,
 * with no caching or filtering of its own.
 */
package com.valvorix.features.tags.feature_tag_career.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.player.PlayerPositionsData
import com.valvorix.features.tags.feature_tag_career.domain.repository.CareerRepository

internal class CareerCachedInteractorImpl(
    private val repository: CareerRepository,
) : CareerFilterInteractor {

    override suspend fun filterCareer(id: String): OperationResult<PlayerPositionsData> {
        return repository.fetchTrophies(id = id)
    }

}
