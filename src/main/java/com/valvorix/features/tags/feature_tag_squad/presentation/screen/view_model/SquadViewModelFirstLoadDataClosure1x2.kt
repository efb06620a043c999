/*
 * First-load step that ignores the ad it receives and asks the team type interactor to load the
 * roster for the view model's tag object id, returning the team type that call yields.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.ads.AdsHeader

internal class SquadViewModelFirstLoadDataClosure1x2(
    private val viewModel: SquadViewModel
) : suspend (AdsHeader) -> TeamType {
    override suspend fun invoke(ad: AdsHeader): TeamType {
        return viewModel.teamTypeInteractor.loadTeamRoster(tagObjectId = viewModel.tagObjectId)
    }
}
