/*
 * filterCareer takes a person id and suspends until the positions data arrives, wrapped in
 * OperationResult.
 */
package com.valvorix.features.tags.feature_tag_career.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.player.PlayerPositionsData

/** Loads the positions a player has played in. */
interface CareerFilterInteractor {
    suspend fun filterCareer(id: String): OperationResult<PlayerPositionsData>
}
