/*
 * Reducer that adds an ads header to the screen: it passes the current state and the captured
 * AdsHeader to the view model's content mapper setAdsHeader and returns that result.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TagTournamentMatchesViewModelInitialLoadingClosure1x2x1(
    private val viewModel: TagTournamentMatchesViewModel,
    private val adsHeader: AdsHeader
) : (SimpleContext<TagTournamentMatchesScreenState>) -> TagTournamentMatchesScreenState {
    override fun invoke(context: SimpleContext<TagTournamentMatchesScreenState>): TagTournamentMatchesScreenState {
        // The header is fixed when the closure is built, while the state comes from the context
        // when the reducer runs.
        return viewModel.contentMapper.setAdsHeader(state = context.state, adsHeader = adsHeader)
    }
}
