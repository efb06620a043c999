/*
 * Callback that writes a received ads header into the screen state through the captured intent
 * scope.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.TagTournamentMatchesEvent
import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TagTeamMatchesViewModelInitialLoadingClosure1x2(
    private val intentScope: SimpleSyntax<TagTeamMatchesScreenState, TagTournamentMatchesEvent>,
    private val viewModel: TagTeamMatchesViewModel
) : suspend (AdsHeader?) -> Unit {
    /**
     * The nullable header is passed unchanged to updateAdsHeaderBanner, so that reducer decides
     * how a missing header affects the banner.
     */
    override suspend fun invoke(adsHeader: AdsHeader?) {
        // Wrapping the call in reduce makes Orbit apply it to the container's current state.
        intentScope.reduce { viewModel.screenStateReducer.updateAdsHeaderBanner(state, adsHeader) }
    }
}
