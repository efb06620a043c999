package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.ads.AdBookmakerWidgetModel
import com.valvorix.common.common_models.domain.ads.AdsHeader

// The header itself is not used; it only triggers loading the bookmaker widgets.
internal class ClubFeedMainViewModelLoadDataClosure1x5(
    private val viewModel: ClubFeedMainViewModel,
) : suspend (AdsHeader) -> List<AdBookmakerWidgetModel> {
    /**
     * The adsHeader argument is ignored. The widgets come only from bookmakersWidgetAdInteractor,
     * so any header value leads to the same request.
     */
    override suspend fun invoke(adsHeader: AdsHeader): List<AdBookmakerWidgetModel> {
        return viewModel.bookmakersWidgetAdInteractor.getNativeAd()
    }
}
