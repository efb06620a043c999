/*
 * Ignores the ads header and returns the link string produced by the view model's loadAds.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeader

internal class TagTournamentMatchesViewModelInitialLoadingClosure1x3(
    private val viewModel: TagTournamentMatchesViewModel,
) : suspend (AdsHeader?) -> String {

    override suspend fun invoke(adsHeader: AdsHeader?): String = viewModel.loadAds()
}
