package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeader

/**
 * Maps an ads header to the link the view model loads, so it can follow the header step.
 */
internal class ClubMatchesViewModelInitialLoadingClosure1x2x2(
    private val viewModel: ClubMatchesViewModel,
) : suspend (AdsHeader) -> String {
    // The ads header itself is not needed here, only the view model's link
    override suspend fun invoke(adsHeader: AdsHeader): String = viewModel.loadLink()
}
