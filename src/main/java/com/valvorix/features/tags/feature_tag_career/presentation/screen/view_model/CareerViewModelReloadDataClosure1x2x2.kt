/*
 * Suspending loader for player positions. It reads the view model's tag object id when invoked,
 * not when the closure is built.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.view_model

import com.valvorix.common.common_models.domain.player.PlayerPositionsData

internal class CareerViewModelReloadDataClosure1x2x2(private val model: CareerViewModel) : suspend () -> PlayerPositionsData {
    override suspend fun invoke(): PlayerPositionsData = model.playerPositionsInteractor.filterCareer(model.tagObjectId)
}
