/*
 * Suspending callback for a loaded AdsHeader: it reduces the intent's state through
 * stateReducer.applyAdsHeader, so the header reaches the state only by way of that reducer.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ClubFeedMainViewModelLoadDataClosure1x4(
    private val intent: SimpleSyntax<ClubFeedMainState, Any>,
    private val viewModel: ClubFeedMainViewModel,
) : suspend (AdsHeader) -> Unit {
    override suspend fun invoke(adsHeader: AdsHeader) {
        intent.reduce {
            // Each call runs one reduce, and applyAdsHeader alone decides which fields of the
            // current state the header changes.
            viewModel.stateReducer.applyAdsHeader(state = state, adsHeader = adsHeader)
        }
    }
}
