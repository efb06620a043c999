/*
 * refreshCareer takes a player id and yields a list of PlayerInjury inside OperationResult.
 */
package com.valvorix.features.tags.feature_tag_career.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.player.PlayerInjury

/** Loads a player's injuries. */
interface CareerRefreshInteractor {
    suspend fun refreshCareer(id: String): OperationResult<List<PlayerInjury>>
}
