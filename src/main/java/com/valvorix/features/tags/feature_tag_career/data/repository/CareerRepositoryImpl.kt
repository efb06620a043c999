/*
 * Implements CareerRepository by sending each call to UserSource inside ResultHandler.handle,
 * which yields an OperationResult. Each failure is passed to Logger.logError, and the result of
 * onFailure is what the caller receives. The class keeps no state beyond its two injected
 * collaborators, so the methods can be called in any order.
 */
package com.valvorix.features.tags.feature_tag_career.data.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.career.CareerDataDomain
import com.valvorix.common.common_models.domain.player.PlayerInjury
import com.valvorix.common.common_models.domain.player.PlayerPositionsData
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.UserSource
import com.valvorix.features.tags.feature_tag_career.domain.repository.CareerRepository

class CareerRepositoryImpl(
    private val networkSource: UserSource,
    private val resultHandler: ResultHandler
) : CareerRepository {

    /**
     * The id goes unchanged to fetchUser. Logging a failure does not replace checking the returned
     * OperationResult.
     */
    override suspend fun fetchCareer(id: String): OperationResult<List<PlayerInjury>> {
        return resultHandler.handle {
            networkSource.fetchUser(id)
        }
            .onFailure { error -> Logger.logError(error) }
    }

    /**
     * Uses the same wrapping as fetchCareer, but the request goes to fetchUserStats.
     */
    override suspend fun fetchTrophies(id: String): OperationResult<PlayerPositionsData> {
        return resultHandler.handle {
            networkSource.fetchUserStats(id)
        }
            .onFailure { error -> Logger.logError(error) }
    }

    /**
     * Both id and scope are passed straight to updateUser, and nothing here validates them.
     */
    override suspend fun updateCareer(
        id: String,
        scope: String,
    ): OperationResult<CareerDataDomain> {
        return resultHandler.handle {
            networkSource.updateUser(id, scope)
        }
            .onFailure { Logger.logError(it) }
    }
}
