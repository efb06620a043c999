/*
 * Puts an already fetched ad header into the screen state by passing the current state and that
 * header to the reducer's withAdsHeaderBannerModel.
 */
package com.valvorix.features.clubs.club_feed.presentation.news.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.features.clubs.club_feed.presentation.news.state.ClubFeedNewsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ClubFeedNewsViewModelLoadDataClosure1x3x1(
    private val viewModel: ClubFeedNewsViewModel,
    private val adsHeader: AdsHeader?
) : (SimpleContext<ClubFeedNewsScreenState>) -> ClubFeedNewsScreenState {

    override fun invoke(context: SimpleContext<ClubFeedNewsScreenState>): ClubFeedNewsScreenState {
        // The state is read from the reduce context, so the reducer works from the latest screen
        // state.
        return viewModel.stateReducer.withAdsHeaderBannerModel(context.state, adsHeader)
    }

}
