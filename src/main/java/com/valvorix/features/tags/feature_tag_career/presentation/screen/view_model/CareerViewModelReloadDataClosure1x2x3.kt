/*
 * Suspending loader that fetches the player's injury list through the injuries interactor for the
 * view model's tag object id.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.view_model

import com.valvorix.common.common_models.domain.player.PlayerInjury

internal class CareerViewModelReloadDataClosure1x2x3(private val model: CareerViewModel) : suspend () -> List<PlayerInjury> {
    override suspend fun invoke(): List<PlayerInjury> = model.playerInjuriesInteractor.refreshCareer(model.tagObjectId)
}
