/*
 * Reducer function for the reload path that merges an already loaded ads header into state through
 * the view model reducer's onAdsHeaderLoaded; the header is fixed when this object is built.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TagTeamTransfersState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TagTeamTransfersViewModelReloadAllClosure1x1x4x1(
    private val model: TagTeamTransfersViewModel,
    private val adsHeader: AdsHeader,
): (SimpleContext<TagTeamTransfersState>) -> TagTeamTransfersState {
    override fun invoke(scope: SimpleContext<TagTeamTransfersState>): TagTeamTransfersState {
        return model.reducer.onAdsHeaderLoaded(scope.state, adsHeader)
    }
}
