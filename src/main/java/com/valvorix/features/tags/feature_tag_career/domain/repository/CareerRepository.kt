/*
 * Every call suspends, takes a person id and wraps its result in OperationResult.
 */
package com.valvorix.features.tags.feature_tag_career.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.career.CareerDataDomain
import com.valvorix.common.common_models.domain.player.PlayerInjury
import com.valvorix.common.common_models.domain.player.PlayerPositionsData

/**
 * A person's career data from the network: injuries, positions, and the career itself in the
 * language whose code is passed as scope.
 */
interface CareerRepository {
    /**
     * Yields the injury list.
     */
    suspend fun fetchCareer(id: String): OperationResult<List<PlayerInjury>>

    /**
     * Yields the positions data.
     */
    suspend fun fetchTrophies(id: String): OperationResult<PlayerPositionsData>

    /**
     * Only this call takes a scope, so only the career itself depends on the language.
     */
    suspend fun updateCareer(id: String, scope: String): OperationResult<CareerDataDomain>
}
